package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import com.hp.hpl.jena.rdf.model.Literal;
import com.hp.hpl.jena.rdf.model.RDFNode;

/**
 * The <em>Numeric Matcher</em> returns the degree of similarity between a
 * pair of numerical values.
 *
 */

public class NumericMatcher implements Matcher
{
    /*** public declarations ***/

    // indicators for decreasing similarity degree upwards, downwards or with deviation
    public static final int DEC_SIM_WITH_DEVIATION = 0; // or upwards as well as downwards
    public static final int DEC_SIM_UPWARDS = 1;
    public static final int DEC_SIM_DOWNWARDS = 2;

    /*** private declarations ***/

    // indicator for decreasing similarity, if the resource value deviates from the query value
    private int decreaseSim;

    // the similarity degree 0 is reached, if the value exceeds the passed fraction
    private float maxDevFraction;


    /*** Class constructor. ***/

  public NumericMatcher(int decreaseSim,float devFraction)
  { if ((decreaseSim > DEC_SIM_DOWNWARDS) || (decreaseSim < DEC_SIM_WITH_DEVIATION))
      this.decreaseSim = DEC_SIM_WITH_DEVIATION;
    else
      this.decreaseSim = decreaseSim;

    // The constructor replaces decreaseSim values outside 0..2 with DEC_SIM_WITH_DEVIATION. The
    // fraction is kept as given.
    maxDevFraction = devFraction;
  }

    /*** public property access methods ***/

  /**
   * Gets the maximum deviation fraction.
   *
   * @return the maximum deviation fraction
   * */
  public float getMaxDevFraction() { return maxDevFraction; }

  /**
   * Gets the similarity decrease parameter.
   *
   * @return the index specifying the similarity decrease factor
   * */
  public int getDecreaseSimParam() { return decreaseSim; }


    /*** Matcher implementation ***/

  public float getSimDegree(RDFNode queryRes,RDFNode resourceRes)
  { Literal queryLit = (Literal) queryRes, // numeric types only
            resLit = (Literal) resourceRes;

    // A '.' in either lexical form makes both values parse as Float, otherwise both parse as
    // Integer. So a resource "3.5" against a query "3" is read as 3.0 against 3.5.
    if (queryLit.getLexicalForm().indexOf('.') > -1 || resLit.getLexicalForm().indexOf('.') > -1)
    { // we have a float value
      // first, scan the query value
      Float queryNum = Float.valueOf(queryLit.getLexicalForm());
      // then, scan the resource value
      Float resNum = Float.valueOf(resLit.getLexicalForm());

      return calcNumSim(queryNum.floatValue(),resNum.floatValue());
    }
    else // we have an int value
    { // first, scan the query value
      Integer queryNum = Integer.valueOf(queryLit.getLexicalForm());
      // then, scan the resource value
      Integer resNum = Integer.valueOf(resLit.getLexicalForm());

      return calcNumSim(queryNum.intValue(),resNum.intValue());
    }
  }


    /*** private utility methods ***/

  // calculates the down- or upwards deviation from a query value
  private float calcNumSim(int queryVal,int resVal)
  { int deviation = queryVal - resVal;

    // A negative deviation means the resource value lies above the query value. DEC_SIM_DOWNWARDS
    // ignores that direction and returns 1.
    if (deviation < 0)
    { if (decreaseSim == DEC_SIM_DOWNWARDS) return 1;
      deviation *= -1;
      // Similarity falls linearly and reaches 0 beyond |queryVal * maxDevFraction|. With query 100
      // and fraction 0.2, a resource of 110 gives 1 - 10/20 = 0.5, and 125 gives 0.
      return (Math.abs(queryVal * maxDevFraction) < deviation) ? 0
               : 1 - ((float)deviation/Math.abs(queryVal * maxDevFraction));
    }
    // The resource value is at or below the query value here, and DEC_SIM_UPWARDS ignores that
    // direction. Equal values give 1, also for a query of 0.
    if (decreaseSim == DEC_SIM_UPWARDS || deviation == 0) return 1;
    return (Math.abs(queryVal * maxDevFraction) < deviation) ? 0
           : 1 - ((float)deviation/Math.abs(queryVal * maxDevFraction));
  }


  // calculates the down- or upwards deviation from a query value
  private float calcNumSim(float queryVal,float resVal)
  { float deviation = queryVal - resVal;

    // Same rule as the int version, computed entirely in float.
    if (deviation < 0)
    { if (decreaseSim == DEC_SIM_DOWNWARDS) return 1;
      deviation *= -1;
      return (Math.abs(queryVal * maxDevFraction) < deviation) ? 0
             : 1 - (deviation/Math.abs(queryVal * maxDevFraction));
    }
    if (decreaseSim == DEC_SIM_UPWARDS || deviation == 0) return 1;
    return (Math.abs(queryVal * maxDevFraction) < deviation) ? 0
           : 1 - (deviation/Math.abs(queryVal * maxDevFraction));
  }


}
