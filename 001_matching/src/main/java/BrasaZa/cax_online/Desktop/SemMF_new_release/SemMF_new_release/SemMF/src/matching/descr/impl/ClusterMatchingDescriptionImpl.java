package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.descr.impl;

import java.util.ArrayList;
import java.util.List;

import matching.description.ClusterMatchingDescription;

/**
 * A <em>ClusterMatchingDescriptionImpl</em> bundles together
 * the matching specifications of nodes of the same "kind", i.e., cluster.
 *
 */
public class ClusterMatchingDescriptionImpl implements ClusterMatchingDescription
{
    /*** private declarations ***/

    // a label of the cluster
    private String label;

    // The weight SExp models the contribution of a single cluster match to the match of its graph
    // the weight in [0..1]
    private float weight;

    // a <tt>List</tt> of <tt>NodeMatchingDescription</tt>-s, all of them nodes of the same kind
    private List nodeMatchingDescriptionList;

    public String pathExpressionFromStartNodeToCluster;
    public String pathExpressionFromResourceNode;


    /**
     * Class constructor.
     *
     * @param label  A cluster label
     * @param w The weight value
     */
  public ClusterMatchingDescriptionImpl(String label, float w)
  { this.label = label;
    // The weight is stored as given; nothing here enforces the [0..1] range stated above.
    weight = w;
    nodeMatchingDescriptionList = new ArrayList();
  }

    /***  public interface methods ***/

    public String getLabel() { return label; }

    public float getWeight() { return weight; }

    /**
     * Returns the field itself rather than a copy, so node descriptions are added through this
     * list.
     */
    public List getNodeMatchingDescriptionList()
    { return nodeMatchingDescriptionList; }

    public List getNodeMatchingDescription() { return nodeMatchingDescriptionList; }

    public String getPathExpressionFromStartNodeToCluster() { return pathExpressionFromStartNodeToCluster; }

    public String getPathExpressionFromResourceNode() { return pathExpressionFromResourceNode; }

}
