/*
 * Stand-in for the Lin measure of a WordNet similarity library that no registry serves:
 * 2 IC(common hypernym) / (IC(sense1) + IC(sense2)), with intrinsic information content.
 */
package edu.sussex.nlp.jws;

import edu.mit.jwi.item.ISynsetID;

public class Lin {
	private final JWS jws;

	Lin(JWS jws) {
		this.jws = jws;
	}

	/** The highest Lin similarity over the senses of both words, in [0, 1]; 0 for a word WordNet lacks. */
	public double max(String word1, String word2, String pos) {
		return jws.max(word1, word2, pos, (ISynsetID sense1, ISynsetID sense2, ISynsetID common, int d1, int d2) -> {
			double sum = jws.informationContent(sense1) + jws.informationContent(sense2);
			return sum == 0 ? 1 : 2 * jws.informationContent(common) / sum;
		});
	}
}
