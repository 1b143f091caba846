package matching.description;

import java.util.List;

/**
 * A <em>ClusterMatchingDescription</em> bundles together
 * the matching specifications of nodes of the same "kind", i.e., cluster.
 *
 */
public interface ClusterMatchingDescription
{
    // a <tt>List</tt> of <tt>NodeMatchingDescription</tt>-s
    List getNodeMatchingDescription();

    String getPathExpressionFromStartNodeToCluster();

    String getPathExpressionFromResourceNode();
}
