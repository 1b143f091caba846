package matching.result;

import java.util.ArrayList;
import java.util.List;

import com.hp.hpl.jena.rdf.model.RDFNode;

/**
 * A <em>NodeMatchingResultImpl</em> holds the property results of one resource node.
 *
 */
public class NodeMatchingResultImpl
{
    private RDFNode queryNode;

    // a <tt>List</tt> of <tt>PropertyMatchingResultImpl</tt>-s
    private List propertyMatchingResult = new ArrayList();

    public void setQueryNode(RDFNode node) { queryNode = node; }

    public RDFNode getQueryNode() { return queryNode; }

    public List getPropertyMatchingResult() { return propertyMatchingResult; }
}
