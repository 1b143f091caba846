package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.ResourceFactory;

/**
 * The vocabulary of matcher declarations. Jena's assembler machinery opens a declaration
 * with the assembler of its type, named by a ja:assembler statement, e.g.
 * <tt>md:NumericMatcher ja:assembler "...engine.NumericMatcherAssembler"</tt>.
 *
 */

public class MD
{
  public static final String NS = "urn:matching:md#";

    /*** types ***/

  public static final Resource NUMERIC_MATCHER = resource("NumericMatcher");
  public static final Resource STRING_MATCHER = resource("StringMatcher");
  public static final Resource TAXONOMIC_MATCHER = resource("TaxonomicMatcher");
  public static final Resource TAXONOMY = resource("Taxonomy");
  public static final Resource LIN_MILEST_CALC = resource("LinMilestCalc");
  public static final Resource EXP_MILEST_CALC = resource("ExpMilestCalc");

    /*** properties ***/

  // NumericMatcher: 0 (with deviation), 1 (upwards) or 2 (downwards)
  public static final Property DECREASE_SIM = property("decreaseSim");
  // NumericMatcher: the deviation fraction at which the similarity reaches 0
  public static final Property MAX_DEV_FRACTION = property("maxDevFraction");
  // StringMatcher: "true" for case sensitive matching; milestone calculator: its parameter
  public static final Property HAS_PARAMETER = property("hasParameter");
  // TaxonomicMatcher: its Taxonomy declaration
  public static final Property HAS_TAXONOMY = property("hasTaxonomy");
  // TaxonomicMatcher: "true" for similarity inheritance
  public static final Property SIM_INHERITANCE = property("simInheritance");
  // TaxonomicMatcher: its milestone calculator, of type LinMilestCalc or ExpMilestCalc
  public static final Property HAS_MILESTONES = property("hasMilestones");
  // Taxonomy: a top concept; the concepts below it are read from rdfs:subClassOf statements
  public static final Property HAS_ROOT = property("hasRoot");

  private static Resource resource(String name) { return ResourceFactory.createResource(NS + name); }

  private static Property property(String name) { return ResourceFactory.createProperty(NS + name); }
}
