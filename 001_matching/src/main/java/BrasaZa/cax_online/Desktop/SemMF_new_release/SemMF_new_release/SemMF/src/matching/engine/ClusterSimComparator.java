package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import java.util.Comparator;

/**
 * A <em>ClusterSimComparator</em> objects compare collections of cluster similarity values
 * with respect to a given index in the cluster list.
 *
 */

public class ClusterSimComparator implements Comparator
{
    /*** private declarations ***/

    private int indexInClusterList;


    /**
     * Class constructor.
     *
     * @param pos The index in the cluster list
     */
  public ClusterSimComparator(int pos) { indexInClusterList = pos; }

    /*** public interface method implementation ***/

    public int compare(Object obj1,Object obj2)
    { // first, get the cluster sim values
      // Both arguments must be GraphMatchingResult objects holding a cluster result at
      // indexInClusterList. Otherwise the cast throws ClassCastException or the list access throws
      // IndexOutOfBoundsException.
      Float cSimV1 = ((ClusterMatchingResult)((GraphMatchingResult)obj1).
                       getClusterMatchingResultList().get(indexInClusterList))
                         .calculateClusterMatchingResultSimilarity();
      Float cSimV2 = ((ClusterMatchingResult)((GraphMatchingResult)obj2).
                       getClusterMatchingResultList().get(indexInClusterList))
                         .calculateClusterMatchingResultSimilarity();
      // Negating compareTo gives descending order, so the highest cluster similarity sorts first.
      return (-1) * cSimV1.compareTo(cSimV2); // liefert absteigendes Sortieren
    }
}
