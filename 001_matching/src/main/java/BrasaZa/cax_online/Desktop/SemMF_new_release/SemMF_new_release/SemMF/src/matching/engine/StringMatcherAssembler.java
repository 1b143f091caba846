package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import com.hp.hpl.jena.assembler.Assembler;
import com.hp.hpl.jena.assembler.Mode;
import com.hp.hpl.jena.assembler.assemblers.AssemblerBase;
import com.hp.hpl.jena.rdf.model.Literal;
import com.hp.hpl.jena.rdf.model.Resource;

/**
 * When requested, <em>StringMatcherAssembler</em> creates an instance
 * of the <em>StringMatcher</em> class.
 *
 */

public class StringMatcherAssembler extends AssemblerBase implements Assembler
{
  /**
   * Creates a Matcher instance.
   *
   * @param root a declaration of a StringMatcher
   * @param mode The Mode argument is ignored
   * @return a new instance of the StringMatcher class
   */
  public Object open(Assembler a,Resource root,Mode mode)
  { // get the "caseSensitive" value
    // Boolean.valueOf gives true only for "true" in any case, so any other lexical form selects
    // IGNORE_CASE.
    Literal caseSensitive = root.getRequiredProperty(MD.HAS_PARAMETER).getLiteral();
    // create a new string matcher instance...
    return new StringMatcher((Boolean.valueOf(caseSensitive.getLexicalForm()))
                    .booleanValue());
  }

 }
