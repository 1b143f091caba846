package ZaldeVio.example;

import ZaldeVio.ZaldeVio_2;

/**
 * Maps phrases to entities of one ontology, with WordNet off and then on.
 * Arguments: the ontology file, its IRI, its prefix, then phrases, each optionally
 * followed by '|' and a context.
 */
public class ZaldeVioExample {
	public static void main(String[] args) {
		for (boolean useWN : new boolean[] {false, true}) {
			ZaldeVio_2 zaldeVio = new ZaldeVio_2(useWN);
			zaldeVio.loadOntology(args[0], args[1], args[2]);
			for (int i = 3; i < args.length; i++) {
				String[] phrase = args[i].split("\\|", 2);
				String entity = zaldeVio.getEntity(phrase[0], phrase.length > 1 ? phrase[1] : "");
				System.out.println((useWN ? "wordnet " : "plain   ") + args[i] + " -> " + entity
						+ " (" + zaldeVio.getLastResult() + ")");
			}
		}
	}
}
