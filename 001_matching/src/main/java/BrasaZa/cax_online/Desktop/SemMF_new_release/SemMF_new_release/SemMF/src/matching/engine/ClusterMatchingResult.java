/*
 * Declares one score method, so a lambda such as () -> 0.5f can implement it.
 */
package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

/**
 * A scored <em>ClusterMatchingResult</em>.
 *
 */

public interface ClusterMatchingResult
{
  float calculateClusterMatchingResultSimilarity();
}
