// Small replacement for the installer maker's XML document: it wraps a document parsed by the JDK's own DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class XMLDocument
{
    private final Document document;

    XMLDocument(Document document)
    {
        this.document = document;
    }

    /** All elements with this tag name, at any depth, in document order. */
    public NodeList getElementsByTagName(String tagName)
    {
        return document.getElementsByTagName(tagName);
    }
}
