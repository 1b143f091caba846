package matching.result;

import java.util.ArrayList;
import java.util.List;

import com.hp.hpl.jena.rdf.model.Resource;

/**
 * A <em>GraphMatchingResultImpl</em> holds the matching of the query graph to one
 * entry of the resource graph.
 *
 */
public class GraphMatchingResultImpl
{
    private Resource queryGraphEntryNode;

    private Resource resultGraphEntryNode;

    // a <tt>List</tt> of <tt>ClusterMatchingResultImpl</tt>-s
    private List clusterMatchingResult = new ArrayList();

    public void setQueryGraphEntryNode(Resource node) { queryGraphEntryNode = node; }

    public Resource getQueryGraphEntryNode() { return queryGraphEntryNode; }

    public void setResultGraphEntryNode(Resource node) { resultGraphEntryNode = node; }

    public Resource getResultGraphEntryNode() { return resultGraphEntryNode; }

    public List getClusterMatchingResult() { return clusterMatchingResult; }
}
