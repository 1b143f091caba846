package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

/**
 * An <em>ExpMilestCalc</em> gives milestones that rise exponentially to 1 at the deepest level,
 * each level's milestone being its parameter times the next one's.
 *
 */

public class ExpMilestCalc
{
  // the factor between the milestones of two neighbouring levels, in (0..1]
  private float factor;

  public ExpMilestCalc(float factor) { this.factor = factor; }

  public float[] calcMilestoneArray(int levelsCount)
  { float[] milestones = new float[levelsCount];
    for (int level = 0; level < levelsCount; level++)
      milestones[level] = (float)Math.pow(factor,levelsCount - 1 - level);
    return milestones;
  }
}
