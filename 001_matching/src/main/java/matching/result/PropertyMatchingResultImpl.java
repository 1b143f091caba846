package matching.result;

import com.hp.hpl.jena.rdf.model.RDFNode;

/**
 * A <em>PropertyMatchingResultImpl</em> holds a property value and the path it was matched by.
 *
 */
public class PropertyMatchingResultImpl
{
    private RDFNode propertyValue;

    private String matchingPathExpression;

    public void setPropertyValue(RDFNode value) { propertyValue = value; }

    public RDFNode getPropertyValue() { return propertyValue; }

    public void setMatchingPathExpression(String path) { matchingPathExpression = path; }

    public String getMatchingPathExpression() { return matchingPathExpression; }
}
