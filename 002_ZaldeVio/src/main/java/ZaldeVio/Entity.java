package ZaldeVio;

import java.util.Iterator;
import java.util.LinkedList;

public class Entity {
	private String name;
	private LinkedList<String> words;
	
	public Entity(String name) {
		this.name = name;
		this.words = new LinkedList<String>();
	}

	public String getName() {
		return name;
	}
	
	public void addWord(LinkedList<String> setStr) {
		this.words.addAll(setStr);
	}
	
	public void delWord(LinkedList<String> setStr) {
		this.words.removeAll(setStr);
	}
	
	/**
	 * Mean of two directions: each given word's best StringOperation.compareWord score over the
	 * entity's words, and each entity word's best score over the given words; 1 for the same
	 * words, 0 when either side has none.
	 */
	public double compareWord(LinkedList<String> setStr) {
		if (this.words.isEmpty() || setStr.isEmpty())
			return 0;
		return (bestMatches(setStr, this.words) + bestMatches(this.words, setStr)) / 2;
	}
	
	private static double bestMatches(LinkedList<String> from, LinkedList<String> to) {
		double sum = 0;
		Iterator<String> it = from.iterator();
		while (it.hasNext()) {
			String word = it.next();
			double best = 0;
			Iterator<String> itTo = to.iterator();
			while (itTo.hasNext())
				best = Math.max(best, StringOperation.compareWord(word, itTo.next()));
			sum += best;
		}
		return sum / from.size();
	}

	/**
	 * One entity per name: loading adds a name once for every axiom that holds it.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof Entity && ((Entity) o).name.equals(this.name);
	}

	@Override
	public int hashCode() {
		return this.name.hashCode();
	}

	@Override
	public String toString() {
		return this.name + this.words;
	}
}
