package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import com.hp.hpl.jena.assembler.Assembler;
import com.hp.hpl.jena.assembler.Mode;
import com.hp.hpl.jena.assembler.assemblers.AssemblerBase;
import com.hp.hpl.jena.rdf.model.Literal;
import com.hp.hpl.jena.rdf.model.Resource;

/**
 * When requested, <em>NumericMatcherAssembler</em> creates an instance
 * of the <em>NumericMatcher</em> class.
 *
 */

public class NumericMatcherAssembler extends AssemblerBase implements Assembler
{
    /*** constructor ***/

  public NumericMatcherAssembler() {}


    /*** Assembler implementation ***/

  /**
   * Creates a Matcher instance.
   *
   * @param root a declaration of a NumericMatcher
   * @param mode The Mode argument is ignored
   * @return a new instance of the NumericMatcher class
   */
  public Object open(Assembler a, Resource root, Mode mode)
  { // get decrease sim index and dev fraction values
    // getRequiredProperty throws if either property is absent; only unparsable values reach the
    // fallback below.
    Literal decSimLit = root.getRequiredProperty(MD.DECREASE_SIM).getLiteral();
    Literal maxDevLit = root.getRequiredProperty(MD.MAX_DEV_FRACTION).getLiteral();
    Integer decSimParam;
    Float maxDevFraction;

    try
    { decSimParam = Integer.valueOf(decSimLit.getLexicalForm());
      maxDevFraction = Float.valueOf(maxDevLit.getLexicalForm());
    }
    catch (NumberFormatException nfe)
    { decSimParam = NumericMatcher.DEC_SIM_WITH_DEVIATION;
      maxDevFraction = 1.0f;
    }

    return new NumericMatcher(decSimParam.intValue(),maxDevFraction.floatValue());
       // all parameter values already set here!!!
  }

 }
