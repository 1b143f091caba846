package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import com.hp.hpl.jena.rdf.model.RDFNode;

/**
 * A <em>Matcher</em> returns the degree of similarity between a query value and a resource value.
 *
 */

public interface Matcher
{
  /**
   * @return the similarity degree of the two values, in [0..1]
   */
  float getSimDegree(RDFNode queryRes,RDFNode resourceRes);
}
