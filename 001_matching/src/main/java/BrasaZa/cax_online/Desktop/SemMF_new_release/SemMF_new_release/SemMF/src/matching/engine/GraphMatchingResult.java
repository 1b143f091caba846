package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import java.util.List;

/**
 * A scored <em>GraphMatchingResult</em>, as <em>GraphSimComparator</em> and
 * <em>ClusterSimComparator</em> rank it.
 *
 */

public interface GraphMatchingResult
{
  float calculateGraphMatchingResultSimilarity();

  // a <tt>List</tt> of <tt>ClusterMatchingResult</tt>-s
  List getClusterMatchingResultList();
}
