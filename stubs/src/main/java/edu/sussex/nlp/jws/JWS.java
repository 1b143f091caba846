/*
 * Stand-in for a WordNet similarity library that no registry serves: it opens the WordNet 3.0
 * dictionary through JWI and computes Lin and Wu-Palmer similarity from its hypernym hierarchy.
 * The system property wordnet.dict names the dictionary folder; by default it is dir/version/dict.
 */
package edu.sussex.nlp.jws;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import edu.mit.jwi.Dictionary;
import edu.mit.jwi.IDictionary;
import edu.mit.jwi.item.IIndexWord;
import edu.mit.jwi.item.ISynset;
import edu.mit.jwi.item.ISynsetID;
import edu.mit.jwi.item.IWordID;
import edu.mit.jwi.item.POS;
import edu.mit.jwi.item.Pointer;

public class JWS {
	/** A similarity of two senses through one hypernym they share, at d1 and d2 steps above them. */
	interface Measure {
		double of(ISynsetID sense1, ISynsetID sense2, ISynsetID common, int d1, int d2);
	}

	private final IDictionary dictionary;
	private final Map<POS, Integer> synsetCounts = new EnumMap<POS, Integer>(POS.class);
	private final Map<ISynsetID, List<ISynsetID>> hypernyms = new HashMap<ISynsetID, List<ISynsetID>>();
	private final Map<ISynsetID, List<ISynsetID>> hyponyms = new HashMap<ISynsetID, List<ISynsetID>>();
	private final Map<ISynsetID, Integer> hyponymCounts = new HashMap<ISynsetID, Integer>();

	public JWS(String dir, String version) {
		String path = System.getProperty("wordnet.dict", dir + File.separator + version + File.separator + "dict");
		dictionary = new Dictionary(new File(path));
		try {
			dictionary.open();
		} catch (IOException e) {
			throw new IllegalStateException("no WordNet dictionary at " + path, e);
		}
	}

	public IDictionary getDictionary() {
		return dictionary;
	}

	public Lin getLin() {
		return new Lin(this);
	}

	public WuAndPalmer getWuAndPalmer() {
		return new WuAndPalmer(this);
	}

	/** The highest measure over the senses of both words and the hypernyms those senses share; 0 for a word WordNet lacks. */
	double max(String word1, String word2, String pos, Measure measure) {
		POS partOfSpeech = POS.getPartOfSpeech(pos.charAt(0));
		Map<ISynsetID, Map<ISynsetID, Integer>> up2 = new HashMap<ISynsetID, Map<ISynsetID, Integer>>();
		for (ISynsetID sense2 : senses(word2, partOfSpeech))
			up2.put(sense2, ancestors(sense2));
		double best = 0;
		for (ISynsetID sense1 : senses(word1, partOfSpeech))
			for (Map.Entry<ISynsetID, Integer> common : ancestors(sense1).entrySet())
				for (Map.Entry<ISynsetID, Map<ISynsetID, Integer>> sense2 : up2.entrySet())
					if (sense2.getValue().containsKey(common.getKey()))
						best = Math.max(best, measure.of(sense1, sense2.getKey(), common.getKey(), common.getValue(),
								sense2.getValue().get(common.getKey())));
		return best;
	}

	/** The number of synsets on the shortest hypernym path from the synset to a root, the synset included. */
	int depth(ISynsetID synset) {
		int steps = Integer.MAX_VALUE;
		for (Map.Entry<ISynsetID, Integer> ancestor : ancestors(synset).entrySet())
			if (hypernyms.get(ancestor.getKey()).isEmpty())
				steps = Math.min(steps, ancestor.getValue());
		return steps + 1;
	}

	/** Intrinsic information content: 1 for a synset without hyponyms, 0 for one above all others. */
	double informationContent(ISynsetID synset) {
		Integer count = hyponymCounts.get(synset);
		if (count == null) {
			Set<ISynsetID> below = new HashSet<ISynsetID>();
			Deque<ISynsetID> queue = new ArrayDeque<ISynsetID>(Collections.singleton(synset));
			while (!queue.isEmpty())
				for (ISynsetID hyponym : hyponyms.getOrDefault(queue.poll(), Collections.<ISynsetID>emptyList()))
					if (below.add(hyponym))
						queue.add(hyponym);
			hyponymCounts.put(synset, count = below.size());
		}
		return 1 - Math.log(count + 1) / Math.log(synsetCounts.get(synset.getPOS()));
	}

	private List<ISynsetID> senses(String word, POS pos) {
		load(pos);
		List<ISynsetID> senses = new ArrayList<ISynsetID>();
		IIndexWord indexWord = dictionary.getIndexWord(word, pos);
		if (indexWord != null)
			for (IWordID id : indexWord.getWordIDs())
				senses.add(id.getSynsetID());
		return senses;
	}

	/** The synset and all its hypernyms, each with its fewest steps up from the synset. */
	private Map<ISynsetID, Integer> ancestors(ISynsetID synset) {
		Map<ISynsetID, Integer> steps = new HashMap<ISynsetID, Integer>();
		steps.put(synset, 0);
		Deque<ISynsetID> queue = new ArrayDeque<ISynsetID>(steps.keySet());
		while (!queue.isEmpty()) {
			ISynsetID current = queue.poll();
			for (ISynsetID hypernym : hypernyms.get(current))
				if (!steps.containsKey(hypernym)) {
					steps.put(hypernym, steps.get(current) + 1);
					queue.add(hypernym);
				}
		}
		return steps;
	}

	/** Reads the hypernym links of every synset of the part of speech once. */
	private synchronized void load(POS pos) {
		if (synsetCounts.containsKey(pos))
			return;
		int count = 0;
		for (Iterator<ISynset> it = dictionary.getSynsetIterator(pos); it.hasNext(); count++) {
			ISynset synset = it.next();
			List<ISynsetID> up = new ArrayList<ISynsetID>(synset.getRelatedSynsets(Pointer.HYPERNYM));
			up.addAll(synset.getRelatedSynsets(Pointer.HYPERNYM_INSTANCE));
			hypernyms.put(synset.getID(), up);
			for (ISynsetID hypernym : up) {
				if (!hyponyms.containsKey(hypernym))
					hyponyms.put(hypernym, new ArrayList<ISynsetID>());
				hyponyms.get(hypernym).add(synset.getID());
			}
		}
		synsetCounts.put(pos, count);
	}
}
