package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.hp.hpl.jena.rdf.model.ResIterator;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.vocabulary.RDFS;

/**
 * A <em>Taxonomy</em> is a concept hierarchy, read from the rdfs:subClassOf statements
 * below its top concepts. A concept's level is its longest distance from a top concept.
 *
 */

public class Taxonomy
{
  private final Map<String,Concept> concepts = new HashMap<String,Concept>();

  private int levelsCount = 0;

  public Taxonomy(Collection<Resource> roots)
  { Map<Resource,Set<Resource>> parents = new HashMap<Resource,Set<Resource>>();
    Deque<Resource> queue = new ArrayDeque<Resource>(roots);
    for (Resource root : roots)
      parents.put(root,new HashSet<Resource>());
    while (!queue.isEmpty())
    { Resource parent = queue.poll();
      for (ResIterator it = parent.getModel().listSubjectsWithProperty(RDFS.subClassOf,parent); it.hasNext();)
      { Resource child = it.nextResource();
        if (child.equals(parent) || roots.contains(child)) continue;
        if (!parents.containsKey(child))
        { parents.put(child,new HashSet<Resource>());
          queue.add(child);
        }
        parents.get(child).add(parent);
      }
    }
    for (Resource concept : parents.keySet())
      addConcept(concept,parents);
  }

  /**
   * @return the concept of the URI, or a new BottomConcept if the taxonomy lacks it
   */
  public Concept getConcept(String uri)
  { Concept c = concepts.get(uri);
    return (c == null) ? new BottomConcept() : c;
  }

  /**
   * @return the deepest concept above (or equal to) both, or a BottomConcept if there is none
   */
  public Concept getLowestCommonAncestor(Concept c1,Concept c2)
  { Concept lca = new BottomConcept();
    for (Concept c : c1.ancestors)
      if (c2.ancestors.contains(c) && (lca instanceof BottomConcept || c.level > lca.level))
        lca = c;
    return lca;
  }

  public int getLevelsCount() { return levelsCount; }

  private Concept addConcept(Resource r,Map<Resource,Set<Resource>> parents)
  { Concept c = concepts.get(r.toString());
    if (c == null)
    { c = new Concept();
      for (Resource parent : parents.get(r))
      { Concept p = addConcept(parent,parents);
        c.level = Math.max(c.level,p.level + 1);
        c.ancestors.addAll(p.ancestors);
      }
      c.ancestors.add(c);
      concepts.put(r.toString(),c);
      levelsCount = Math.max(levelsCount,c.level + 1);
    }
    return c;
  }
}
