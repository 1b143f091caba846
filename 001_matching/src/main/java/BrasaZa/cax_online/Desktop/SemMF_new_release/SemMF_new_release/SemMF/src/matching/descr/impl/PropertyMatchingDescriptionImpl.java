package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.descr.impl;

import matching.description.PropertyMatchingDescription;

import com.hp.hpl.jena.rdf.model.RDFNode;

/**
 * A <em>PropertyMatchingDescription</em> specifies the way
 * occurrences of individual properties within 2 RDF nodes are to be matched.
 *
 */

public class PropertyMatchingDescriptionImpl implements PropertyMatchingDescription
{
    /*** private declarations ***/

    // a label (e.g., "aMass-Property")
    private String label;

    // the weight in [0..1]
    private float weight;

    // properties
    public String queryPropertyURI;
    /**
     * Both URIs are public, null after construction, and set only by direct assignment.
     */
    public String resPropertyURI;

    public String pathExpressionFromStartNode;

    // the query's expected value
    public RDFNode propertyValue;


    private boolean isReversed;


    /**
     * Class constructor for "in parallel" matching.
     *
     * @param label  A property label
     * @param w The weight value
     */
  public PropertyMatchingDescriptionImpl(String label,float w)
  { this.label = label;
    weight = w;
    queryPropertyURI = null;
    resPropertyURI = null;
    // "In parallel" matching is the default; reversed matching needs the three-argument
    // constructor or setReversed.
    this.isReversed = false;
  }


    /**
     * Class constructor for reversed matching.
     *
     * @param label  A property label
     * @param w The weight value
     * @param reversedMatching The reverse matching flag
     */
  public PropertyMatchingDescriptionImpl(String label,float w,boolean reversedMatching)
  { this(label,w);
    // Replaces the false set by the delegated constructor.
    this.isReversed = reversedMatching;
  }


  public void setReversed(boolean isRev) { this.isReversed = isRev; }

    /***  public interface methods ***/

    public String getLabel() { return label; }

    public float getWeight() { return weight; }

    public String getQueryPropertyURI() { return queryPropertyURI; }

    public String getResPropertyURI() { return resPropertyURI; }

    public String getPathExpressionFromNodeAsProperty() { return resPropertyURI; }

    public String getPathExpressionFromStartNodeAsProperty() { return queryPropertyURI; }

    public String getPathExpressionFromStartNode() { return pathExpressionFromStartNode; }

    public RDFNode getPropertyValue() { return propertyValue; }

    /**
     * Only reports the flag; this class does not act on it.
     */
    public boolean reverseMatching() { return isReversed; }

}
