package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

/**
 * The <em>BottomConcept</em> stands for no concept of a taxonomy: the common ancestor of
 * concepts that have none, and a concept the taxonomy lacks.
 *
 */

public class BottomConcept extends Concept
{
}
