// Small replacement for the installer maker's XML parser, which this project may not fetch: it hands the parsing to the JDK's own DOM.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class DOMParser
{
    private XMLDocument document;

    public void parse(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        document = new XMLDocument(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in));
    }

    /** The document of the last parse, or null before one. */
    public XMLDocument getDocument()
    {
        return document;
    }
}
