/*
 * Builds a Taxonomy from a declaration resource by collecting the objects of its md:hasRoot
 * statements as top concepts.
 */
package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import java.util.ArrayList;
import java.util.List;

import com.hp.hpl.jena.assembler.Assembler;
import com.hp.hpl.jena.assembler.Mode;
import com.hp.hpl.jena.assembler.assemblers.AssemblerBase;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.StmtIterator;

/**
 * When requested, <em>TaxonomyAssembler</em> creates the <em>Taxonomy</em> below
 * the top concepts a declaration names with md:hasRoot.
 *
 */

public class TaxonomyAssembler extends AssemblerBase implements Assembler
{
  public Object open(Assembler a,Resource root,Mode mode)
  { List<Resource> roots = new ArrayList<Resource>();
    // Each object must be a resource; a declaration with no hasRoot statements gives an empty root
    // list.
    for (StmtIterator it = root.listProperties(MD.HAS_ROOT); it.hasNext();)
      roots.add(it.nextStatement().getResource());
    // Taxonomy reads rdfs:subClassOf from each root's own model, which here is the declaration's
    // model.
    return new Taxonomy(roots);
  }
}
