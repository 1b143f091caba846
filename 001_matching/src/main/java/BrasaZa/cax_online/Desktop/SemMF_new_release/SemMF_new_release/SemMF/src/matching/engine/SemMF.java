package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

/**
 * Names of the properties a matcher can be set with; a key is the namespace, ':' and a name.
 *
 */

public class SemMF
{
  public static final String TAXO_MATCH_PR_NS = "taxonomicMatcher";

  // "true" switches similarity inheritance on
  public static final String TAXO_INHERITANCE_PR = TAXO_MATCH_PR_NS + ":simInheritance";

  // a list of milestones, one per taxonomy level, separated by URIRef.DELIMITERS
  public static final String TAXO_MILESTONES_PR = TAXO_MATCH_PR_NS + ":milestones";
}
