/*
 * Splits identifiers into lower-case words and scores how similar two words are, optionally with
 * WordNet. All state is static: the constructor fills the discard and conversion tables, clears
 * the score cache and, when asked, opens WordNet, so it must run before split or compareWord.
 * split breaks text on punctuation, digits and camel case, optionally re-splits compound nouns
 * through WordNet, then maps words through convertWord. compareWord caches each score under both
 * word orders.
 */
package ZaldeVio;

import edu.mit.jwi.IDictionary;
import edu.mit.jwi.item.POS;
import edu.sussex.nlp.jws.JWS;
import edu.sussex.nlp.jws.Lin;
import edu.sussex.nlp.jws.WuAndPalmer;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;

import uk.ac.shef.wit.simmetrics.similaritymetrics.JaroWinkler;

public class StringOperation {
	public static int counter = 0;
	private static Hashtable<String, Double> alreadyComp = new Hashtable<String, Double>();
	private static JWS ws;
	private static Lin lin;
	private static WuAndPalmer wup;
	private static JaroWinkler jarowin = new JaroWinkler();
	private static boolean useWordNet;
	/**
	 * Fragments that make splitWN keep a word whole when a WordNet split would produce one of
	 * them.
	 */
	private static LinkedList<String> discardWord;
	private static Hashtable<String,String> convertWord;
	
	
	
	public StringOperation(boolean useWN) {
		discardWord = new LinkedList<String>();
		convertWord = new Hashtable<String,String>();
		alreadyComp.clear();
		discardWord.add("es");
		discardWord.add("ia");
		discardWord.add("er");
		discardWord.add("ed");
		discardWord.add("en");
		discardWord.add("ee");
		discardWord.add("al");
		discardWord.add("rep");
		discardWord.add("con");
		discardWord.add("ic");
		discardWord.add("pe");
		discardWord.add("ting");
		discardWord.add("indus");
		
		convertWord.put("update", "date");
		convertWord.put("num", "number");
		
		if (useWN) {
			StringOperation.ws = new JWS( "WordNet", "3.0" ); //pointer to WordNet
			StringOperation.lin = ws.getLin();
			StringOperation.wup = ws.getWuAndPalmer();

		}
		StringOperation.useWordNet=useWN;
	}
	
	/**
	 * Splits a word into its longest known noun prefix, at least three letters long, followed by
	 * the recursive split of the rest. If any piece is not a WordNet noun or is a discard
	 * fragment, the whole word comes back as a single piece. One-letter words yield nothing, and
	 * words under five letters are returned unsplit.
	 */
	private static LinkedList<String> splitWN(String s) {
		LinkedList<String> res = new LinkedList<String>();
		
		if (s.length() <= 1)  {
			return res;
		}
		if (s.length() < 5) {
			res.add(s);
			return res;
		}
		
		IDictionary dico = StringOperation.ws.getDictionary();
		int i = s.length();
		// longest prefix that is a known noun
		while (dico.getIndexWord(s.substring(0, i),POS.NOUN) == null && i > 2) {
			i--;
		}
		if (i>2) {
			res.add(s.substring(0, i));
			res.addAll(splitWN(s.substring(i)));
		} else {
			res.add(s);
		}
		Iterator<String> it = res.iterator();
		String str;
		while (it.hasNext()) {
			str = it.next();
			if (dico.getIndexWord(str,POS.NOUN) == null || discardWord.contains(str)) {
				res.clear();
				res.add(s);
				break;
			}
		}
		
		return res;
		
	}
	
	public static LinkedList<String> split(String s) { 
		LinkedList<String> res = new LinkedList<String>();
		LinkedList<String> tmp = new LinkedList<String>();
		LinkedList<String> tmp2 = new LinkedList<String>();
		String[] r = s.split("[\\s\\d.\\\\/\\-_:#\"@,;!?`()}{\\]\\[']");
		for (int i=0; i < r.length; i++) {
			// Fragments of one character are dropped before camel-case splitting.
			if (r[i].length() > 1) {
				tmp.add(r[i]);
			}
		}
		boolean lowCase;
		int start;
		String st;
		Iterator<String> it = tmp.iterator();
		while (it.hasNext()) {
			start = 0;
			lowCase=false;
			st = it.next();
			// A new word starts at an upper-case letter that follows a lower-case one. So
			// "hasPartOf" gives has, part, of, while "URLName" stays "urlname" because no
			// lower-case letter comes before N.
			for (int i = 0; i < st.length(); i++) {
				if (Character.isUpperCase(st.charAt(i))) {
					if(lowCase) {
						lowCase = false;
						res.add(st.substring(start, i).toLowerCase());
						
						start = i;
					}
				} else {
					lowCase = true;
				}
			}
			// A one-character tail is dropped, so "getX" yields only "get".
			if (start < st.length()-1)
				res.add(st.substring(start, st.length()).toLowerCase());
		}
		if (useWordNet) {
			tmp.clear();
			String str;
			it = res.iterator();
			while (it.hasNext()) {
				str = it.next();
				tmp.addAll(StringOperation.splitWN(str));
			}
			res = tmp;
		}
		it = res.iterator();
		String str;
		while (it.hasNext()) {
			str = it.next();
			if (convertWord.containsKey(str)) {
				tmp2.add(convertWord.get(str));
			} else
				tmp2.add(str);
		}
		res = tmp2;
		
		return res;
	}
	
	public static double compareWord(String word1, String word2) {
		
		double res =0.0;
		if (alreadyComp.containsKey(word1+"/"+word2)) {
			return alreadyComp.get(word1+"/"+word2);
		}
		if (useWordNet) {
			// The score is the average of the best Lin and Wu-Palmer scores over noun senses.
			double res1 = StringOperation.lin.max(word1, word2, "n");
			double res2 = StringOperation.wup.max(word1, word2, "n");
			res = (res1 + res2)/2;
		}
		// Without WordNet, or when the WordNet average is zero or less, Jaro-Winkler string
		// similarity is used instead.
		if (res <=0)
			res = StringOperation.jarowin.getSimilarity(word1, word2);
			
		alreadyComp.put(word1+"/"+word2, res);
		alreadyComp.put(word2+"/"+word1, res);
		return res;
	}
	
	public static String removeSpe(String str) {
		return str.replaceAll("[\\s\\d.\\\\/\\-_:#\"@,;!?`()}{\\]\\[']","").toLowerCase();
	}

	public static String getSubStringWithCondition(String str, String mustContain, String delimiter, boolean startDelimiter) {
		int pos;
		int start;
		int end;
		// The check only tests presence anywhere; without the delimiter after mustContain (twice
		// when startDelimiter is set) the result is empty.
		if (str.contains(mustContain) && str.contains(delimiter)) {
			pos = str.indexOf(mustContain) + mustContain.length();
			if (startDelimiter)
				start = str.indexOf(delimiter, pos) + 1;
			else
				start = pos;
			end = str.indexOf(delimiter, start);
			// start < pos: no opening delimiter after mustContain; end < 0: no closing one
			if (start < pos || end < 0)
				return "";
			return str.substring(start, end);
		} 
		return "";
	}
}
