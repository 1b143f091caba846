/*
 * Loads a small Turtle ontology of people into ZaldeVio_2 and checks which entity getEntity
 * returns for a phrase and context, and the score getLastResult then reports. Other tests check
 * Entity.compareWord and the static StringOperation.split and compareWord, with WordNet off and
 * on.
 */
package ZaldeVio;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedList;

import org.junit.Test;

public class ZaldeVioTest {
	/**
	 * Scores just above 1, apart only in the last digits. assertFound compares with delta 0, so
	 * each kind of match must give exactly its own value.
	 */
	static final double CONTEXT = 1.000000000000001, JOINED = 1.000000000000002, SUFFIX = 1.000000000000003,
			REVERSED = 1.000000000000004;

	static ZaldeVio_2 load(boolean useWN) {
		ZaldeVio_2 z = new ZaldeVio_2(useWN);
		// Each test loads a fresh instance, so answers cached in one test never reach another. The
		// path is relative to the working directory.
		z.loadOntology("examples/people.ttl", "http://example.org/people/", "ex");
		return z;
	}

	static void assertFound(ZaldeVio_2 z, String entity, double lastResult, String phrase, String context) {
		assertEquals(entity, z.getEntity(phrase, context));
		// The phrase is the failure message, and delta 0 demands the exact score.
		assertEquals(phrase, lastResult, z.getLastResult(), 0);
	}

	@Test
	public void obviousRelationsAnswerPrefixedNamesOrIRIs() {
		ZaldeVio_2 z = load(false);
		// The context "works_for", not the phrase "company", decides the answer.
		assertFound(z, "ex:worksFor", CONTEXT, "company", "works_for");
		assertFound(z, "ex:salaryPerMonth", JOINED, "salary per month", "");
		assertFound(z, "ex:familyName", SUFFIX, "the family name", "");
		assertFound(z, "ex:familyName", REVERSED, "name family", "");
		// An entity outside the ex namespace comes back as a full IRI in angle brackets.
		assertFound(z, "<http://example.org/people/units/Euro>", SUFFIX, "units euro", "");
	}

	@Test(expected = IllegalArgumentException.class)
	public void aMissingOntologyFileIsReported() {
		new ZaldeVio_2(false).loadOntology("examples/missing.ttl", "http://example.org/missing/", "m");
	}

	@Test
	public void otherPhrasesGetTheMostSimilarEntityOnceAndCachedAfter() {
		ZaldeVio_2 z = load(false);
		// The first lookup scores by similarity, just under 1. Asking again gives score 2, as do
		// answers seeded through updateAlreadyCalc.
		assertEquals("ex:Employee", z.getEntity("employer"));
		assertTrue(z.getLastResult() > 0.9 && z.getLastResult() < 1);
		assertFound(z, "ex:Employee", 2, "employer", "");
		Hashtable<String, String> known = new Hashtable<String, String>();
		known.put("wage", "ex:salaryPerMonth");
		z.updateAlreadyCalc(known);
		assertFound(z, "ex:salaryPerMonth", 2, "wage", "");
	}

	@Test
	public void entitiesScoreTheirWords() {
		// The constructor sets the WordNet flag the static methods read, so it must run first.
		new StringOperation(false);
		Entity e = new Entity("birthDate");
		e.addWord(StringOperation.split("birthDate"));
		// Order is ignored: each word's best match scores 1 in both directions, so the mean is 1.
		assertEquals(1, e.compareWord(new LinkedList<String>(Arrays.asList("date", "birth"))), 1e-9);
		double near = e.compareWord(StringOperation.split("birthday"));
		assertTrue(near > 0 && near < 1);
		e.delWord(StringOperation.split("birthDate"));
		// With every word deleted the entity has none, so the score is 0.
		assertEquals(0, e.compareWord(StringOperation.split("birthDate")), 0);
	}

	@Test
	public void wordNetSplitsCompoundsAndComparesMeanings() {
		new StringOperation(false);
		double plain = StringOperation.compareWord("wage", "salary");
		assertEquals(Arrays.asList("birthdate"), StringOperation.split("birthdate"));
		new StringOperation(true);
		assertEquals(Arrays.asList("birth", "date"), StringOperation.split("birthdate"));
		// With WordNet, an unknown compound stays whole.
		assertEquals(Arrays.asList("birthxq"), StringOperation.split("birthxq"));
		assertEquals(1, StringOperation.compareWord("wage", "salary"), 1e-9);
		assertTrue(plain < 1);
		double related = StringOperation.compareWord("firm", "organization");
		assertTrue(related > StringOperation.compareWord("firm", "salary") && related < 1);
		assertTrue(StringOperation.compareWord("wagexq", "wage") > 0.8);
		assertEquals("ex:salaryPerMonth", load(true).getEntity("wage"));
	}

	@Test
	public void prefLabelsReplaceWordsAndObviousRelation() {
		ZaldeVio_2 z = load(false);
		assertFound(z, "ex:birthDate", JOINED, "date of birth", "");
		assertEquals("ex:birthDate", z.getEntity("birth date"));
		assertTrue(z.getLastResult() < 1);
		assertEquals("ex:birthDate", z.getEntity("dates of births"));
	}
}
