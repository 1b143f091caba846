package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

/**
 * A <em>LinMilestCalc</em> gives milestones that rise linearly from its parameter
 * at the top level to 1 at the deepest level.
 *
 */

public class LinMilestCalc
{
  // the milestone of the top level, in (0..1]
  private float top;

  public LinMilestCalc(float top) { this.top = top; }

  public float[] calcMilestoneArray(int levelsCount)
  { float[] milestones = new float[levelsCount];
    for (int level = 0; level < levelsCount; level++)
      milestones[level] = top + (1 - top) * level / Math.max(levelsCount - 1,1);
    return milestones;
  }
}
