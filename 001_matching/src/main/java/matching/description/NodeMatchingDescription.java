package matching.description;

import java.util.List;

import com.hp.hpl.jena.rdf.model.RDFNode;

/**
 * A <em>NodeMatchingDescription</em> specifies the way two RDF nodes are being matched.
 *
 */
public interface NodeMatchingDescription
{
    // the path to the resource nodes, written from the start node
    String getPathExpressionAsFromRes();

    // the path to the query node from the start node
    String getPathExpressionFromStartNode();

    // the query node
    RDFNode getRDFNode();

    // a <tt>List</tt> of <tt>PropertyMatchingDescription</tt>-s
    List getPropertyMatchingDescription();
}
