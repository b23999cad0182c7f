import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
                The getAttributeValOfAllNodes query retrieves the value of an attribute of elements that match a specific set of attribute names and values.

                It accepts the following arguments:
                String XMLFile = XML file to being queried
                String elementName = name of element to query
                String matchingAttrNames[] = list of AttributeNames to match
                String matchingAttrValues[] = list of AttributeValues to match
                String requiredAttributeName = name of the attribute whose values is required
                It will return all the values of the required attribute for the elements whose matching attr names and values match.  An empty string
                will be returned for a matched element if the required attribute does not exist for that element. If no elements match the matching
                criteria, this method returns an empty list.

                It will throw exceptions on fatal errors.  The calling rule should
                decide how to interpret the list returned.
*/
public class getAttributeValOfAllNodes implements OiilQuery
{
    /**
     * Reads the inputs by name and returns a String[] holding the required attribute's value for
     * every element that passes the attribute filter, in document order. A missing input comes
     * back as null from retItem. If the match names are null or empty, every element with the tag
     * name is collected.
     */
    public Object performQuery(Vector inputDataSet) throws OiilQueryException
    {
        // Get the input values from the input vector
        String xmlFile = (String) retItem(inputDataSet, "XMLFile");
        String elementName = (String) retItem(inputDataSet, "ElementName");
        String[] matchingAttributeNames = (String[]) retItem(inputDataSet, "MatchingAttrNames");
        String[] matchingAttributeValues = (String[]) retItem(inputDataSet, "MatchingAttrValues");
        // A null names or values array counts as length 0, so leaving out both filter inputs is
        // valid and disables the filter.
        int matchingAttributeNamesSize = 0;
        int matchingAttributeValuesSize = 0;
        if(matchingAttributeNames != null)
            matchingAttributeNamesSize = matchingAttributeNames.length;
        if(matchingAttributeValues != null)
            matchingAttributeValuesSize = matchingAttributeValues.length;
        String requiredAttributeName = (String) retItem(inputDataSet, "RequiredAttributeName");
        
        Vector values = new Vector();

        try
        {
            // check if the no of matching attributes are not same as no of matching attribute values 
            // then throw an exception

            if(matchingAttributeNamesSize != matchingAttributeValuesSize)
            {
                // This exception reaches the caller unchanged; it is rethrown below.
                String exceptionName = "ImproperNoOfMatchAttrException";
                String exceptionDesc = OiQueryFileRes.getString("ImproperNoOfMatchAttrException_desc");
                throw new OiilQueryException(exceptionName, exceptionDesc);
            }

 
            // Parse up the xmlFile into a DOM Document.

            DOMParser parser  = new DOMParser();   
            // A missing or unreadable file, or malformed XML, fails here and is turned into the
            // generic query exception below.
            try (FileInputStream in = new FileInputStream(new File(xmlFile)))
            {
                parser.parse(in);
            }
            XMLDocument doc   = parser.getDocument();      
    
            // Gets the elements in the xml file that matches with the element tag name with 
            // the passed argument.

            NodeList list = doc.getElementsByTagName(elementName);

            // getElementsByTagName matches at any depth, so nested elements with the same tag are
            // all considered.
            for (int i = 0; i < list.getLength(); i++)
            {
                Node node = list.item(i);

                // To consider only element nodes
                if (node.getNodeType() == Node.ELEMENT_NODE)
                {
                    boolean matches = true;

                    // Checks whether all matching attributes and their values matches for
                    // the current element

                    for(int j=0;j<matchingAttributeNamesSize;j++)
                    {
                        // DOM getAttribute returns an empty string for an absent attribute, so an
                        // expected value of "" matches elements that lack the attribute. Names and
                        // values pair by index, e.g. names {"a","b"} with values {"1","2"} means
                        // a="1" and b="2".
                        if (!(((Element) node).getAttribute(matchingAttributeNames[j])).equals(
                                                                              matchingAttributeValues[j]))
                        {
                            matches = false;
                            break;
                        }
                    }

                    // Collects the value of the requiredAttribute Name for the current element 

                    if(matches)
                        values.add(((Element) node).getAttribute(requiredAttributeName));
                }
            }
        }
        catch (OiilQueryException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            // Every other failure collapses to one generic exception, and the stack trace on
            // stderr is the only detail kept.
            ex.printStackTrace();
            String exceptionName = "Exception";
            String exceptionDesc = OiQueryFileRes.getString("Exception_desc");
            throw new OiilQueryException(exceptionName, exceptionDesc);
        }
        
        // With no match this is a zero-length array, not null.
        String[] returnValues = new String[values.size()];
        values.toArray(returnValues);
        return returnValues;
    }

    /**
     * Returns the payload of the input element found by name, or null when the name is not in the
     * vector. The caller casts it, so a payload of the wrong type fails with ClassCastException.
     */
    Object retItem(Vector inputDataSet, String name)
    {
        int i = OiixVectorOps.vectIndexOf(inputDataSet, name);
        if (i == -1)
        {
            return null;
        }
        else
        {
            return ((OiilActionInputElement) inputDataSet.elementAt(i)).getObject();
        }
    }
}
