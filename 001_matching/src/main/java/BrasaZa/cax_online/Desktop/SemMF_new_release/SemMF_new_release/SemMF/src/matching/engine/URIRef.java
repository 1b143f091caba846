package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

/**
 * Text forms of references and lists.
 *
 */

public class URIRef
{
  // the separators of the values of a list: blanks and commas
  public static final String DELIMITERS = " \t\n\r\f,";
}
