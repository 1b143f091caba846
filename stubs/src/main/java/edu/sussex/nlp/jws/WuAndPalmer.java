/*
 * Stand-in for the Wu-Palmer measure of a WordNet similarity library that no registry serves:
 * 2 depth(common hypernym) / (steps from sense1 + steps from sense2 + 2 depth(common hypernym)).
 */
package edu.sussex.nlp.jws;

import edu.mit.jwi.item.ISynsetID;

public class WuAndPalmer {
	private final JWS jws;

	WuAndPalmer(JWS jws) {
		this.jws = jws;
	}

	/** The highest Wu-Palmer similarity over the senses of both words, in [0, 1]; 0 for a word WordNet lacks. */
	public double max(String word1, String word2, String pos) {
		return jws.max(word1, word2, pos, (ISynsetID sense1, ISynsetID sense2, ISynsetID common, int d1, int d2) -> {
			int depth = jws.depth(common);
			return 2.0 * depth / (d1 + d2 + 2 * depth);
		});
	}
}
