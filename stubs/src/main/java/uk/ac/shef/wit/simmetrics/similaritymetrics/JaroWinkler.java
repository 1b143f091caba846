/*
 * Stand-in for the Jaro-Winkler metric of a string similarity library that no registry serves;
 * it hands the work on to commons-text.
 */
package uk.ac.shef.wit.simmetrics.similaritymetrics;

import org.apache.commons.text.similarity.JaroWinklerSimilarity;

public class JaroWinkler {
	private final JaroWinklerSimilarity similarity = new JaroWinklerSimilarity();

	/** The Jaro-Winkler similarity of the two strings, in [0, 1]. */
	public float getSimilarity(String string1, String string2) {
		return similarity.apply(string1, string2).floatValue();
	}
}
