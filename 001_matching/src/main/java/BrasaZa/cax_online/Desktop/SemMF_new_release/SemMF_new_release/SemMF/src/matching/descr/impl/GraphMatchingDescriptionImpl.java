/*
 * Holds the settings for matching a query RDF graph against resource graphs: model URLs, the query
 * graph URI, a resource path expression, entry nodes, namespace descriptions and cluster
 * descriptions. Callers fill the public fields directly, and the getters read them back, some
 * under two names. The three lists start empty and are handed out as the same objects, so callers
 * add entries to them in place.
 */
package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.descr.impl;

import java.util.ArrayList;
import java.util.List;

import matching.description.GraphMatchingDescription;

import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.ResourceFactory;

/**
 * A default <em>GraphMatchingDescription</em> defines the way 2 RDF graphs are being matched.
 *
 */
public class GraphMatchingDescriptionImpl implements GraphMatchingDescription
{
    /*** private declarations ***/
  public String queryModelURL;
  public String resModelURL;

  public String queryGraphURI;
  public String resGraphURIpath;

  /**
   * These two fields are not set in the constructor and stay null until a caller assigns them.
   */
  public String summary;
  public String choosenClass;
  // a <tt>List</tt> of entry nodes and one of <tt>NameSpaceDescription</tt>-s
  public List graphEntryNodes;
  public List nameSpaceDescriptionList;
  
  
   // a <tt>List</tt> of <tt>ClusterMatchingDescription</tt>-s
    private List clusterMatchingDescriptionList;


    /**
     * Class constructor.
     */
  public GraphMatchingDescriptionImpl()
  { queryModelURL = null;
    resModelURL = null;

    queryGraphURI = null;
    resGraphURIpath = null;
    
    // The getters return these list objects themselves, so changes made through a getter are seen
    // by every other reader.
    clusterMatchingDescriptionList = new ArrayList();
    graphEntryNodes = new ArrayList();
    nameSpaceDescriptionList = new ArrayList();
  }

    /***  public interface methods ***/

    public String getQueryModelURL() { return queryModelURL; }

    public String getResModelURL() { return resModelURL; }

    public String getQueryGraphURI() { return queryGraphURI; }

    public String getResGraphURIpath() { return resGraphURIpath; }

    public List getClusterMatchingDescriptionList()
    { return clusterMatchingDescriptionList; }

    /**
     * A new resource is built on each call, so queryGraphURI must be assigned first, since it is
     * null after construction.
     */
    public Resource getStartNode() { return ResourceFactory.createResource(queryGraphURI); }

    /**
     * Reads the same field as getResGraphURIpath.
     */
    public String getPathExpression() { return resGraphURIpath; }

    /**
     * Returns the same list as getClusterMatchingDescriptionList.
     */
    public List getClusterMatchingDescription() { return clusterMatchingDescriptionList; }

    public List getNameSpaceDescription() { return nameSpaceDescriptionList; }

    public String getSummary() { return summary; }

    public String getChoosenClass() { return choosenClass; }

    public List getGraphEntryNodes() { return graphEntryNodes; }
}
