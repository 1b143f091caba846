package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import com.hp.hpl.jena.assembler.Assembler;
import com.hp.hpl.jena.assembler.Mode;
import com.hp.hpl.jena.assembler.assemblers.AssemblerBase;
import com.hp.hpl.jena.rdf.model.Literal;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.vocabulary.RDF;

/**
 * When requested, <em>TaxonomicMatcherAssembler</em> creates an instance
 * of the <em>TaxonomicMatcher</em> class.
 *
 */

public class TaxonomicMatcherAssembler extends AssemblerBase implements Assembler
{
    /*** constructor ***/

  public TaxonomicMatcherAssembler() {}


    /*** Assembler implementation ***/

  /**
   * Creates a Matcher instance.
   *
   * @param root a declaration of a TaxonomicMatcher
   * @param mode The Mode argument is ignored
   * @return a new instance of the TaxonomicMatcher class
   */
  public Object open(Assembler a,Resource root,Mode mode)
  { // the taxonomy the matcher refers to
    Resource taxoNode = root.getRequiredProperty(MD.HAS_TAXONOMY).getResource();
    // The taxonomy declaration is opened with the same assembler and must produce a Taxonomy, or
    // the cast fails.
    Taxonomy taxo = (Taxonomy)a.open(taxoNode);
    float[] milestones = null;

    // check the "simInheritance" property
    Literal simInhLit = root.getRequiredProperty(MD.SIM_INHERITANCE).getLiteral();
    // Any lexical form other than "true" (any case) turns inheritance off, and milestones stay
    // null.
    boolean simInheritance = Boolean.valueOf(simInhLit.getLexicalForm()).booleanValue();

    // OPT: if the "simInheritance" property is set, check for milestones
    if (simInheritance)
    { Resource calcNode = root.getRequiredProperty(MD.HAS_MILESTONES).getResource();
      // HAS_MILESTONES is required only when inheritance is on; a missing value then throws.
      milestones = getMilestones(calcNode,taxo);
    }

    return new TaxonomicMatcher(taxo,simInheritance,milestones);
  }


    /*** private utility methods ***/

  // calculates the milestones with the calculator type declared by the resource
  private float[] getMilestones(Resource msCalc,Taxonomy taxo)
  { float[] result = null;
    Resource calcType = msCalc.getRequiredProperty(RDF.type).getResource();
    Literal paramLit = msCalc.getRequiredProperty(MD.HAS_PARAMETER).getLiteral();

    // One milestone is computed per taxonomy level. A calculator type that is neither linear nor
    // exponential leaves the result null. TaxonomicMatcher then scores identical concepts 1 and
    // all others 0.
    if (calcType.equals(MD.LIN_MILEST_CALC))
      result = new LinMilestCalc(paramLit.getFloat()).calcMilestoneArray(taxo.getLevelsCount());
    else if (calcType.equals(MD.EXP_MILEST_CALC))
      result = new ExpMilestCalc(paramLit.getFloat()).calcMilestoneArray(taxo.getLevelsCount());

    return result;
  }

}
