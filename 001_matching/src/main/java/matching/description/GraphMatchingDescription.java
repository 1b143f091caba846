package matching.description;

import java.util.List;

import com.hp.hpl.jena.rdf.model.Resource;

/**
 * A <em>GraphMatchingDescription</em> defines the way 2 RDF graphs are being matched.
 *
 */
public interface GraphMatchingDescription
{
    // the query graph's start node, whose URI node paths are written from
    Resource getStartNode();

    // the path expression that finds the graph entries in the resource model
    String getPathExpression();

    // a <tt>List</tt> of <tt>ClusterMatchingDescription</tt>-s
    List getClusterMatchingDescription();

    // a <tt>List</tt> of <tt>NameSpaceDescription</tt>-s, the prefixes of the path expressions
    List getNameSpaceDescription();

    String getSummary();

    String getChoosenClass();

    List getGraphEntryNodes();
}
