/*
 * Reads an OPMN-style XML configuration file and reports whether one named process-type instance
 * is enabled. The file path and instance name come from the input vector through retItem. The
 * method parses the file and finds the first process-type element whose id equals the name. It
 * then maps that element's status attribute to a result: true for enabled, false for a missing
 * element or any other status, and an exception for disabled.
 */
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

public class isOC4JInstanceEnabled implements OiilQuery
{
    public Object performQuery(Vector inputDataSet) throws OiilQueryException
    {
        String opmnConfigLocation = (String) retItem(inputDataSet, "opmnConfigLocation");
        String elementName = "process-type";
        String attrNameId = "id";
        String attrNameStatus = "status";
        // A null or absent name never equals any id, so the loop finds no match and the method
        // returns false.
        String instanceName = (String) retItem(inputDataSet, "OC4JInstanceName");
        String val = "";

        try
        {
            // Parse up the xmlFile into a DOM Document.
            DOMParser parser = new DOMParser();
            // A null path makes the File constructor throw NullPointerException, which the generic
            // catch turns into the "Exception" query exception.
            try (FileInputStream in = new FileInputStream(new File(opmnConfigLocation)))
            {
                parser.parse(in);
            }
            XMLDocument doc = parser.getDocument();

            // The list is in document order, so if several elements share the id, the break below
            // keeps the first one.
            NodeList list = doc.getElementsByTagName(elementName);

            for (int i = 0; i < list.getLength(); i++)
            {
                Node node = list.item(i);

                // To consider only element nodes
                if (node.getNodeType() == Node.ELEMENT_NODE)
                {
                    // DOM getAttribute returns an empty string when the attribute is absent, so an
                    // element without an id only matches an empty instance name.
                    String tempInstanceName = ((Element) node).getAttribute(attrNameId);

                    if (tempInstanceName.equals(instanceName))
                    {
                        // A missing status attribute also yields an empty string, which leads to a
                        // false result below.
                        val = ((Element) node).getAttribute(attrNameStatus);
                        break;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Parse and I/O failures lose their detail here; only the stack trace on stderr keeps
            // it.
            ex.printStackTrace();
            String exceptionName = "Exception";
            String exceptionDesc = OiQueryFileRes.getString("Exception_desc");
            throw new OiilQueryException(exceptionName, exceptionDesc);
        }

        // The comparisons ignore case, so "ENABLED" returns true and "Disabled" throws.
        if (val.equalsIgnoreCase(""))
            return new Boolean("false");
        else if (val.equalsIgnoreCase("enabled"))
            return new Boolean("true");
        else if (val.equalsIgnoreCase("disabled"))
        {
            // This throw is outside the try, so it reaches the caller under its own name instead
            // of being wrapped as "Exception".
            throw new OiilQueryException("OC4JInstanceDisabledException",
                                         OiQueryFileRes.getString("OC4JInstanceDisabledException_desc"));
        }

        // Any other status, such as "unknown", falls through to false.
        return new Boolean("false");
    }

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
