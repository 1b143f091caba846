package matching.result;

import java.util.ArrayList;
import java.util.List;

import com.hp.hpl.jena.rdf.model.RDFNode;

/**
 * A <em>ClusterMatchingResultImpl</em> holds the node results of one cluster.
 *
 */
public class ClusterMatchingResultImpl
{
    private RDFNode queryNode;

    // a <tt>List</tt> of <tt>NodeMatchingResultImpl</tt>-s
    private List nodeMatchingResult = new ArrayList();

    public void setQueryNode(RDFNode node) { queryNode = node; }

    public RDFNode getQueryNode() { return queryNode; }

    public List getNodeMatchingResult() { return nodeMatchingResult; }
}
