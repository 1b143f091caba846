package matching.description;

import com.hp.hpl.jena.rdf.model.RDFNode;

/**
 * A <em>PropertyMatchingDescription</em> specifies the way
 * occurrences of individual properties within 2 RDF nodes are to be matched.
 *
 */
public interface PropertyMatchingDescription
{
    // the property, as a path from the resource node
    String getPathExpressionFromNodeAsProperty();

    // the property, as a path from the query graph's start node
    String getPathExpressionFromStartNodeAsProperty();

    String getPathExpressionFromStartNode();

    // the query's expected value
    RDFNode getPropertyValue();
}
