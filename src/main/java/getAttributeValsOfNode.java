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
                The getAttributeValsOfNode query retrieves the attribute values of specified node for a single element that should 
                match a specific set of attribute names and values.If the no of elements that match the given attribute name and
                value is more than one, this method retrieves the attribute values of the last matching element.

                It accepts the following arguments:
                String XMLFile = XML file to being queried
                String elementName = name of element to query
                String matchingAttrNames[] = list of AttributeNames to match
                String matchingAttrValues[] = list of AttributeValues to match
                String requiredAttributeNames[] = A list of names of attributes which needs to be retrieved for that node
                String parentNodePath = A path of the parent node of the specified node where the related nodes needs to be present

                It will return all the attribute values of the required node in the order as of the names list.  An empty string
                will be returned for a required attribute if it does not exist on the required element. If no element matches the 
                matching criteria, every entry of the returned list is null. If no required attribute names are given, this
                method returns null.

                It will throw exceptions on fatal errors.  The calling rule should
                decide how to interpret the list returned.
*/
public class getAttributeValsOfNode implements OiilQuery
{
    /**
     * Returns the required attribute values of the last element that passes both the parent-path
     * and attribute filters. The array is indexed like RequiredAttributeNames, and entries stay
     * null when nothing matches.
     */
    public Object performQuery(Vector inputDataSet) throws OiilQueryException
    {
        // Get the input values from the input vector
        String xmlFile = (String) retItem(inputDataSet, "XMLFile");
        String elementName = (String) retItem(inputDataSet, "ElementName");
        String[] matchingAttributeNames = (String[]) retItem(inputDataSet, "MatchingAttrNames");
        String[] matchingAttributeValues = (String[]) retItem(inputDataSet, "MatchingAttrValues");
        int matchingAttributeNamesSize = 0;
        int matchingAttributeValuesSize = 0;
        if(matchingAttributeNames != null)
            matchingAttributeNamesSize = matchingAttributeNames.length;
        if(matchingAttributeValues != null)
            matchingAttributeValuesSize = matchingAttributeValues.length;
        String[] requiredAttributeNames = (String[]) retItem(inputDataSet, "RequiredAttributeNames");
        int requiredAttributeNamesSize = 0;

        // This check comes before parsing, so with no required names the file is never opened, and
        // a count mismatch or bad file goes unreported.
        if(requiredAttributeNames != null)
            requiredAttributeNamesSize = requiredAttributeNames.length;

        // If there is no list of required attribute names are passed then return without any processing

        if (requiredAttributeNamesSize == 0)
            return null;

        // STring array to hold the return values which will be returned from this method 

        String[] returnValues = new String[requiredAttributeNamesSize];

        // Gets the value of the parent node path from the input dataset


        String parentNodePath = (String) retItem(inputDataSet, "ParentNodePath");

        // Split the parent node path into a set of parent node names and store it in an array.
        // The array is later walked from its last entry backwards, starting at the direct parent.

        String[] parentNodePathList = null;

        // The path is written from the outermost ancestor to the innermost, e.g. "/a/b" becomes
        // {"a","b"}. An empty string splits to {""}, which never equals a real node name, so
        // nothing matches.
        if(parentNodePath != null)
        {
            // Removes the leading / character at the start of the the path

            if(parentNodePath.startsWith("/"))
                parentNodePath = parentNodePath.substring(1);

            parentNodePathList = parentNodePath.split("/");
        }
 
        // As in getAttributeValOfAllNodes, the count-mismatch exception thrown inside this try
        // reaches the caller unchanged, and every other failure becomes the generic "Exception".
        try
        {
            // check if the no of matching attributes are not same as no of matching attribute values 
            // then throw an exception

            if(matchingAttributeNamesSize != matchingAttributeValuesSize)
            {
                String exceptionName = "ImproperNoOfMatchAttrException";
                String exceptionDesc = OiQueryFileRes.getString("ImproperNoOfMatchAttrException_desc");
                throw new OiilQueryException(exceptionName, exceptionDesc);
            }

 
            // Parse up the xmlFile into a DOM Document.

            DOMParser parser  = new DOMParser();
            try (FileInputStream in = new FileInputStream(new File(xmlFile)))
            {
                parser.parse(in);
            }
            XMLDocument doc   = parser.getDocument();      
    
            // Gets the elements in the xml file that matches with the element tag name with 
            // the passed argument.

            NodeList list = doc.getElementsByTagName(elementName);

            // The loop does not stop at the first match. Each later match overwrites returnValues,
            // which is why the last match in document order wins.
            for (int i = 0; i < list.getLength(); i++)
            {
                Node node = list.item(i);

                // To consider only element nodes

                if (node.getNodeType() == Node.ELEMENT_NODE)
                {
                    // matches carries over from the parent-path check into the attribute check, so
                    // both must pass before values are collected.
                    boolean matches = true;
                    // Get the parent Node which needs to match with the required node

                    if(parentNodePath != null)
                    {
                        // Get the parent node of the required node

                        Node parentNode = node.getParentNode();

                        // iterate through each of the parent node starting from the first parent

                        for(int j=(parentNodePathList.length - 1);j >= 0;j--)
                        {
                            // The path is compared from its last entry (the direct parent) upward.
                            // A path deeper than the element's ancestry reaches the Document node,
                            // whose name "#document" fails the comparison. Going higher still
                            // would make getParentNode return null and throw, which becomes the
                            // generic exception.
                            if(!( parentNode.getNodeName().equals(parentNodePathList[j]) ))
                            {
                                matches = false;
                                break;
                            }

                            // Gets the parent node of the current node for matching with the
                            // next parent node element name

                            if(j != 0)
                            {
                                // The step is skipped on the final entry, so the walk never climbs
                                // past the outermost ancestor the path names.
                                parentNode = parentNode.getParentNode();
                            }
                        }
                    }
                    if(matches)
                    {
                        // Checks whether all matching attributes and their values matches for
                        // the current element

                        for(int j=0;j<matchingAttributeNamesSize;j++)
                        {
                            // An absent attribute reads as "", so an expected "" also matches
                            // elements that lack the attribute.
                            if (!(((Element) node).getAttribute(matchingAttributeNames[j])).equals(
                                                                                  matchingAttributeValues[j]))
                            {
                                matches = false;
                                break;
                            }
                        }
                    }
                        
                    // Gets the attribute values of the requiredAttribute Name for the current element 
                    // and store it in the String array

                    if(matches)
                    {
                        for(int j=0;j<requiredAttributeNamesSize;j++)
                        {
                            // When a later element matches, all entries are rewritten together, so
                            // values from two different elements are never mixed.
                            returnValues[j] = ((Element) node).getAttribute(requiredAttributeNames[j]);
                        }
                    }
                }
            }

            // The array comes back non-null with null entries when no element matched, which
            // differs from the null returned when no names were given.
            return returnValues;
        }
        catch (OiilQueryException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            String exceptionName = "Exception";
            String exceptionDesc = OiQueryFileRes.getString("Exception_desc");
            throw new OiilQueryException(exceptionName, exceptionDesc);
        }
    }

    /**
     * Looks up an input by name and returns its payload, or null when the name is absent.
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
