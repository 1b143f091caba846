package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import java.util.StringTokenizer;

import com.hp.hpl.jena.rdf.model.RDFNode;

/**
 * The <em>TaxonomicMatcher</em> returns the similarity degree
 * of a pair of objects (represented as taxonomy-related URI references),
 * based on their conceptual distance.
 *
 */

public class TaxonomicMatcher implements Matcher
{
    /*** private declarations: internal representation of milestones ***/

  private float[] milestones;

  private boolean simInheritance;

  // the taxonomy the matched concepts belong to
  private Taxonomy taxonomy;


    /*** Class constructor. ***/

  public TaxonomicMatcher(Taxonomy taxonomy,boolean simInheritance,float[] milestones)
  { this.taxonomy = taxonomy;
    this.simInheritance = simInheritance;
    this.milestones = milestones;
  }


  public void setProperty(String propNS,String pVal)
      throws IllegalArgumentException
  { StringTokenizer st = null;
    int remaining = 0;
    // If propNS does not contain the namespace, the namespace and ':' are prepended. Keys other
    // than inheritance and milestones throw IllegalArgumentException.
    String propKey = (propNS.indexOf(SemMF.TAXO_MATCH_PR_NS) == -1) ?
      SemMF.TAXO_MATCH_PR_NS + ":" + propNS : propNS;
    if (propKey.equals(SemMF.TAXO_INHERITANCE_PR))
      simInheritance = Boolean.valueOf(pVal)
                         .booleanValue();
    else if (propKey.equals(SemMF.TAXO_MILESTONES_PR))
    { st = new StringTokenizer(pVal,URIRef.DELIMITERS);
      milestones = new float[st.countTokens()]; // ignoring commas
      // The array is filled in token order, so tokens "a b c" give {a, b, c}: level 0 reads a.
      for (remaining = st.countTokens(); remaining > 0; remaining = st.countTokens())
        milestones[milestones.length-remaining] = Float.valueOf(st.nextToken())
                                           .floatValue();
    }
    else throw new IllegalArgumentException();
  }


    /*** Matcher implementation ***/

  public float getSimDegree(RDFNode queryRes,RDFNode resourceRes)
  { return (simInheritance) ? calcConSim(queryRes.toString(),resourceRes.toString())
                            : (queryRes.equals(resourceRes))?1:0;
  }


    /*** private methods ***/

  private float calcConSim(String qcURI,String rcURI)
  { Concept qc = this.taxonomy.getConcept(qcURI),rc = this.taxonomy.getConcept(rcURI);
    Concept commonSuperConcept = taxonomy.getLowestCommonAncestor(qc,rc);

    // First: identical concepts are fully similar for "simple" matching,
    // otherwise they get the milestone of their level.
    if (qc == rc)
    { if (milestones == null) // "simple" taxo matching
        return 1;
      // With milestones, identical concepts get their level's milestone instead of 1.
      return getMilestone(qc.getLevel());
    }

    // The sim between two non-identical concepts is at least "bottom".
    if (commonSuperConcept instanceof BottomConcept)
    { if (milestones == null)
        return 0;
      // Both branches return 0: concepts whose lowest common ancestor is BottomConcept have no
      // similarity.
      return 0;
    }

    // Check... In fact, we cannot get null value now, but it is safer!
    if (commonSuperConcept == null) return 0;

    // Without milestones, non-identical concepts are not similar.
    if (milestones == null)
      return 0;

    // Otherwise,
    return calcConSim(getMilestone(qc.getLevel()) /* omegaBc1 */,
                      getMilestone(rc.getLevel()) /* omegaBc2 */,
                        getMilestone(commonSuperConcept.getLevel()) /* omegaBcs */);
  }


  /**
   * Similarity is the ancestor's milestone over the larger of the two concept milestones, e.g. 0.5
   * / max(0.8, 0.6) = 0.625. Distinct concepts on one level get the same ratio.
   */
  private static float calcConSim(float mC1,float mC2,float mCCP)
  { return Math.abs(mCCP)/Math.max(Math.abs(mC1),Math.abs(mC2));
  }


  /**
   * Levels wrap by modulo, so with 4 milestones level 5 reads index 1. A null or empty array
   * yields 1 for every level.
   */
  private float getMilestone(int level)
  { return (milestones == null || milestones.length == 0)
             ? 1
             : milestones[level%(milestones.length)];
  }

}
