package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import java.util.HashSet;
import java.util.Set;

/**
 * A <em>Concept</em> of a taxonomy, at its level (0 for a top concept).
 *
 */

public class Concept
{
  // the concept and all concepts above it
  final Set<Concept> ancestors = new HashSet<Concept>();

  int level;

  public int getLevel() { return level; }
}
