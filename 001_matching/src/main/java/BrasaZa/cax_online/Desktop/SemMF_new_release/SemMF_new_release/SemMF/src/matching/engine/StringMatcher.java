package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import com.hp.hpl.jena.rdf.model.RDFNode;

/**
 * The <em>StringMatcher</em> returns the similarity between a
 * pair of string values, represented as <em>rdfs:Literal</em> objects.
 * Two strings are considered to be similar, if they are equal (CASE_SENSITIVE mode),
 * or equal up to the case (IGNORE_CASE mode).
 *
 */

public class StringMatcher implements Matcher
{
    /*** public declarations ***/

    // flag for case sensitive matching
    public static final boolean CASE_SENSITIVE = true;

    // flag for case insensitive matching
    public static final boolean IGNORE_CASE = false;

    /*** private declarations ***/

    // the case sensitive matcher parameter
    private boolean caseSensitive;


    /*** Class constructor. ***/

  public StringMatcher() { caseSensitive = CASE_SENSITIVE; }

  /**
   * Pass CASE_SENSITIVE (true) or IGNORE_CASE (false).
   */
  public StringMatcher(boolean isCaseSensitive) { caseSensitive = isCaseSensitive; }

    /*** public property access methods ***/

  /**
   * Is matching case sensitive?
   *
   * @return true, if the matching is case sensitive, false otherwise
   * */
  public boolean isCaseSensitive() { return caseSensitive; }


    /*** Matcher implementation ***/

  public float getSimDegree(RDFNode queryRes,RDFNode resourceRes)
  { String queryLit = queryRes.toString(),
           resLit = resourceRes.toString();

    // Compares the nodes' toString forms, not their lexical forms. The result is only 1 or 0.
    // toLowerCase() uses the default locale.
    return calcStringSim((caseSensitive ? queryLit : queryLit.toLowerCase()),
                         (caseSensitive ? resLit : resLit.toLowerCase()));
  }


    /*** private methods ***/

  private float calcStringSim(String s1,String s2)
  { return (s1.equals(s2)) ? 1 : 0; }

}
