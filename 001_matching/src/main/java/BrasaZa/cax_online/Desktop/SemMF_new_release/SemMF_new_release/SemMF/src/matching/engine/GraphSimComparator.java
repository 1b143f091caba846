package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import java.util.Comparator;

/**
 * A <em>GraphSimComparator</em> objects compare collections of graph similarity values.
 *
 */

public class GraphSimComparator implements Comparator
{

    /*** public interface method implementation ***/

    public int compare(Object obj1,Object obj2)
    { // first, get the graph sim values
      Float gSimV1 = ((GraphMatchingResult)obj1).calculateGraphMatchingResultSimilarity();
      Float gSimV2 = ((GraphMatchingResult)obj2).calculateGraphMatchingResultSimilarity();
      // Negating compareTo gives descending order, so the highest graph similarity sorts first.
      return (-1) * gSimV1.compareTo(gSimV2); // liefert absteigendes Sortieren
    }
}
