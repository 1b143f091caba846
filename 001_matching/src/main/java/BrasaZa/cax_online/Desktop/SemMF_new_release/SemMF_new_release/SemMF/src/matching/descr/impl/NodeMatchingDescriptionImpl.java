package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.descr.impl;

import java.util.ArrayList;
import java.util.List;

import matching.description.NodeMatchingDescription;

import com.hp.hpl.jena.rdf.model.RDFNode;

/**
 * A <em>NodeMatchingDescriptionImpl</em> specifies the way two RDF nodes are being matched.
 *
 */

public class NodeMatchingDescriptionImpl implements NodeMatchingDescription
{
    /*** private declarations ***/

    // a label (e.g., "module-level" or "peptide-level")
    private String label;

    // the weight in [0..1]
    private float weight;

    // the RDF representation of a Node within the query graph
    public String queryNodePath;

    // the RDF representation of a Node within the resource graph
    public String resNodePath;

    // the query node itself
    public RDFNode rdfNode;

    // reverse matching flag
    private boolean isReversed;

    // a <tt>List</tt> of <tt>PropertyMatchingDescription</tt>-s
    private List propertyMatchingDescriptionList;


    /**
     * Class constructor.
     *
     * @param label  A node label
     * @param w The weight value
     */
  public NodeMatchingDescriptionImpl(String label, float w)
  { this.label = label;
    weight = w;
    // The node paths have no setter; they stay null until the public fields are assigned directly.
    queryNodePath = null;
    resNodePath = null;
    propertyMatchingDescriptionList = new ArrayList();
    // Matching starts as non-reversed; the three-argument constructor or setReversed overrides it.
    this.isReversed = false;
  }

    /**
     * Class constructor for reversed matching.
     *
     * @param label  A node label
     * @param w The weight value
     * @param reversedMatching The reverse matching flag
     */
  public NodeMatchingDescriptionImpl(String label,float w,boolean reversedMatching)
  { this(label,w);
    // Runs after the two-argument constructor, so it replaces the false that constructor set.
    this.isReversed = reversedMatching;
  }


  public void setReversed(boolean isReverse) { isReversed = isReverse; }

    /***  public interface methods ***/

    public String getLabel() { return label; }

    public float getWeight() { return weight; }

    public String getQueryNodePath() { return queryNodePath; }

    public String getResourceNodePath() { return resNodePath; }

    public boolean reverseMatching() { return isReversed; }

    /**
     * True only once at least one property description has been added to the list returned below.
     */
    public boolean hasProperties()
    { return propertyMatchingDescriptionList.size() > 0; }
    
    /**
     * Returns the field itself, so additions through this list change what hasProperties reports.
     */
    public List getPropertyMatchingDescriptionList() { return propertyMatchingDescriptionList; }

    public String getPathExpressionAsFromRes() { return resNodePath; }

    public String getPathExpressionFromStartNode() { return queryNodePath; }

    public RDFNode getRDFNode() { return rdfNode; }

    public List getPropertyMatchingDescription() { return propertyMatchingDescriptionList; }

}
