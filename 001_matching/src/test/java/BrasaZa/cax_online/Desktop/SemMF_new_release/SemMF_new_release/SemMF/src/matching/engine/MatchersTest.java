/*
 * Tests the numeric, string and taxonomic matchers, built directly and from examples/matchers.ttl,
 * whose declarations are opened by name in the EX namespace. The expected numbers trace the rules:
 * numeric deviation is measured relative to the query value, and taxonomic scores come from
 * per-level milestones.
 */
package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import static org.junit.Assert.*;

import org.junit.Test;

import com.hp.hpl.jena.assembler.Assembler;
import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.ResourceFactory;
import com.hp.hpl.jena.util.FileManager;

public class MatchersTest {
  static final String EX = "http://example.org/cars#";
  /**
   * Loaded once for the class and shared by every test.
   */
  static final Model DECL = FileManager.get().loadModel("examples/matchers.ttl");

  static Matcher open(String name) { return (Matcher) Assembler.general.open(DECL.getResource(EX + name)); }

  static RDFNode lit(String s) { return ResourceFactory.createPlainLiteral(s); }

  static float taxo(Matcher m, String c1, String c2)
  { return m.getSimDegree(ResourceFactory.createResource(EX + c1), ResourceFactory.createResource(EX + c2)); }

  @Test public void numericDecreaseModes()
  { NumericMatcher both = new NumericMatcher(NumericMatcher.DEC_SIM_WITH_DEVIATION, 0.2f),
                   up = new NumericMatcher(NumericMatcher.DEC_SIM_UPWARDS, 0.2f),
                   down = new NumericMatcher(NumericMatcher.DEC_SIM_DOWNWARDS, 0.2f);
    // Expected values fit 1 - |deviation| / (maxDevFraction × query): 10 / (0.2 × 100) = 0.5,
    // while 25 / 20 is past the limit and gives 0.
    assertEquals(0.5f, both.getSimDegree(lit("100"), lit("110")), 1e-6);
    assertEquals(0.5f, both.getSimDegree(lit("100"), lit("90")), 1e-6);
    assertEquals(0f, both.getSimDegree(lit("100"), lit("125")), 1e-6);
    // Upwards mode scores values below the query 1 and lowers the score only for values above it;
    // downwards mode is the reverse.
    assertEquals(1f, up.getSimDegree(lit("100"), lit("90")), 1e-6);
    assertEquals(0.5f, up.getSimDegree(lit("100"), lit("110")), 1e-6);
    assertEquals(1f, down.getSimDegree(lit("100"), lit("110")), 1e-6);
    assertEquals(0.5f, down.getSimDegree(lit("100"), lit("90")), 1e-6);
    // Equal values, zero included, must give exactly 1 with no tolerance.
    assertEquals(1f, both.getSimDegree(lit("0"), lit("0")), 0);
    assertEquals(1f, both.getSimDegree(lit("-10.5"), lit("-10.5")), 0);
    // -110 against -100 gives 0.5, as for positive values, so the deviation is scaled by the
    // query's magnitude.
    assertEquals(0.5f, both.getSimDegree(lit("-100"), lit("-110")), 1e-6);
  }

  @Test public void numericReadsDecimalsWhenEitherValueHasAPoint()
  { NumericMatcher m = new NumericMatcher(NumericMatcher.DEC_SIM_WITH_DEVIATION, 0.5f);
    // 3 against 3.5 is read as decimals: 0.5 / (0.5 × 3) leaves 1 - 1/3; swapped, the query 3.5
    // gives 0.5 / 1.75.
    assertEquals(1 - 0.5f / 1.5f, m.getSimDegree(lit("3"), lit("3.5")), 1e-6);
    assertEquals(1 - 0.5f / 1.75f, m.getSimDegree(lit("3.5"), lit("3")), 1e-6);
  }

  @Test public void stringCaseModes()
  { assertEquals(0f, new StringMatcher(StringMatcher.CASE_SENSITIVE).getSimDegree(lit("Acme"), lit("acme")), 0);
    assertEquals(1f, new StringMatcher(StringMatcher.IGNORE_CASE).getSimDegree(lit("Acme"), lit("acme")), 0);
  }

  @Test public void assemblersBuildDeclaredMatchers()
  { NumericMatcher numeric = (NumericMatcher) open("priceMatcher");
    assertEquals(0, numeric.getDecreaseSimParam());
    assertEquals(0.2f, numeric.getMaxDevFraction(), 1e-6);
    assertFalse(((StringMatcher) open("makerMatcher")).isCaseSensitive());
    // linear milestones 0.25 0.5 0.75 1 and exponential 0.125 0.25 0.5 1 over the four levels
    assertEquals(0.75f, taxo(open("categoryMatcher"), "SportsCar", "Roadster"), 1e-6);
    assertEquals(0.5f, taxo(open("expCategoryMatcher"), "SportsCar", "Roadster"), 1e-6);
    assertEquals(0.5f, taxo(open("categoryMatcher"), "Car", "Car"), 1e-6);
  }

  @Test public void plainTaxonomicMatchingNeedsTheSameConcept()
  { Matcher m = open("exactCategoryMatcher");
    assertEquals(1f, taxo(m, "Van", "Van"), 0);
    assertEquals(0f, taxo(m, "Van", "Car"), 0);
  }

  @Test public void inheritedSimilarityRisesWithANearerAncestorAndStaysInRange()
  { for (String name : new String[] {"categoryMatcher", "expCategoryMatcher"})
    { Matcher m = open(name);
      float siblings = taxo(m, "Van", "SportsCar"), cousins = taxo(m, "Van", "Truck");
      assertTrue(name, siblings < 1 && cousins < siblings && cousins > 0);
      assertTrue(name, taxo(m, "Roadster", "Van") < siblings);
      assertEquals(name, 0f, taxo(m, "Van", "Boat"), 0);
      assertEquals(name, 0f, taxo(m, "Boat", "Ship"), 0);
    }
  }

  @Test public void setPropertyKeepsMilestonesInOrder()
  { TaxonomicMatcher m = (TaxonomicMatcher) open("exactCategoryMatcher");
    // Both the bare name and the full TAXO_MILESTONES_PR key are accepted.
    m.setProperty("simInheritance", "true");
    // Milestones split on any mix of commas and blanks, the URIRef.DELIMITERS set, giving 0.2,
    // 0.5, 0.8 and 1.0 for levels 0 to 3.
    m.setProperty(SemMF.TAXO_MILESTONES_PR, "0.2, 0.5 0.8,1.0");
    assertEquals(0.2f, taxo(m, "Vehicle", "Vehicle"), 1e-6);
    // The expected 0.5 / 0.8 is the second milestone divided by the third.
    assertEquals(0.5f / 0.8f, taxo(m, "Van", "SportsCar"), 1e-6);
    m.setProperty("simInheritance", "false");
    // With inheritance off, the same concept scores 1 whatever the milestones.
    assertEquals(1f, taxo(m, "Vehicle", "Vehicle"), 0);
    try
    { m.setProperty("colour", "red");
      fail();
    }
    catch (IllegalArgumentException expected) {}
  }
}
