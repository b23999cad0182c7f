/*
 * Exercises three installer queries against the shared sample file, checking either the returned
 * value or the exception raised. The inputs helper builds the named-input Vector the host passes,
 * strings turns several values into one String[] input, and assertThrowsNamed checks an
 * exception's name and message. Each call builds a fresh query object, so tests share only the
 * sample file.
 */
import static org.junit.Assert.*;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

import org.junit.Test;

/** Calls each query as the installer does, with a Vector of named inputs, on the shared sample.xml. */
public class QueriesTest
{
    /**
     * A path relative to the working directory, so the tests must run from the project root.
     */
    static final String XML = "src/test/resources/sample.xml";

    /**
     * Arguments alternate name, value, name, value; an odd count fails with
     * ArrayIndexOutOfBoundsException when reading namesAndValues[i + 1].
     */
    static Vector inputs(Object... namesAndValues)
    {
        Vector v = new Vector();
        for (int i = 0; i < namesAndValues.length; i += 2)
            v.add(new OiilActionInputElement((String) namesAndValues[i], namesAndValues[i + 1]));
        return v;
    }

    /**
     * The AssertionError from fail is not an OiilQueryException, so it escapes the catch and fails
     * the test when no exception is thrown.
     */
    static void assertThrowsNamed(String name, OiilQuery query, Vector in)
    {
        try
        {
            query.performQuery(in);
            fail("expected " + name);
        }
        catch (OiilQueryException ex)
        {
            assertEquals(name, ex.getName());
            // The message must match the libRes entry keyed by the name plus _desc, e.g.
            // ImproperNoOfMatchAttrException_desc.
            assertEquals(ResourceBundle.getBundle("libRes").getString(name + "_desc"), ex.getMessage());
        }
    }

    /**
     * Packs several values into one String[], so the array is passed to inputs as a single value
     * instead of being spread into the name and value pairs.
     */
    static String[] strings(String... s)
    {
        return s;
    }

    // getAttributeValOfAllNodes

    @Test
    public void allNodesReturnsRequiredAttributeOfEveryMatchInDocumentOrder() throws Exception
    {
        Object result = new getAttributeValOfAllNodes().performQuery(inputs("XMLFile", XML, "ElementName", "app",
                "MatchingAttrNames", strings("type"), "MatchingAttrValues", strings("web"), "RequiredAttributeName", "id"));
        // The empty string in second place is an entry in the result, so a match stays in the
        // array even when it yields no value.
        assertArrayEquals(strings("1", "", "4"), (String[]) result);
    }

    @Test
    public void allNodesWithoutFilterOrWithoutMatch() throws Exception
    {
        assertArrayEquals(strings("a", "b", "c", "d"), (String[]) new getAttributeValOfAllNodes().performQuery(
                inputs("XMLFile", XML, "ElementName", "app", "RequiredAttributeName", "name")));
        // A filter that matches nothing yields an empty array, not null.
        assertArrayEquals(new String[0], (String[]) new getAttributeValOfAllNodes().performQuery(inputs("XMLFile", XML,
                "ElementName", "app", "MatchingAttrNames", strings("type"), "MatchingAttrValues", strings("none"),
                "RequiredAttributeName", "id")));
    }

    @Test
    public void allNodesErrors()
    {
        // A file that cannot be opened surfaces under the plain name Exception.
        assertThrowsNamed("Exception", new getAttributeValOfAllNodes(),
                inputs("XMLFile", "no-such-file.xml", "ElementName", "app", "RequiredAttributeName", "id"));
        // Two matching names against one value is the count mismatch.
        assertThrowsNamed("ImproperNoOfMatchAttrException", new getAttributeValOfAllNodes(), inputs("XMLFile", XML,
                "ElementName", "app", "MatchingAttrNames", strings("a", "b"), "MatchingAttrValues", strings("1"),
                "RequiredAttributeName", "id"));
    }

    // getAttributeValsOfNode

    @Test
    public void valsOfNodeReturnsLastMatchInRequiredOrder() throws Exception
    {
        Object result = new getAttributeValsOfNode().performQuery(inputs("XMLFile", XML, "ElementName", "app",
                "MatchingAttrNames", strings("type"), "MatchingAttrValues", strings("web"),
                "RequiredAttributeNames", strings("name", "id")));
        // Although several elements match, only the last one's values come back, in the order the
        // required names were listed.
        assertArrayEquals(strings("d", "4"), (String[]) result);
    }

    @Test
    public void valsOfNodeParentPathKeepsOnlyElementsUnderIt() throws Exception
    {
        Object result = new getAttributeValsOfNode().performQuery(inputs("XMLFile", XML, "ElementName", "app",
                "MatchingAttrNames", strings("type"), "MatchingAttrValues", strings("web"),
                "RequiredAttributeNames", strings("name", "id"), "ParentNodePath", "/opmn/config"));
        // With the parent path, the last match changes to "b", and its empty id is returned as "".
        assertArrayEquals(strings("b", ""), (String[]) result);
    }

    @Test
    public void valsOfNodeWithoutMatchOrWithoutRequiredNames() throws Exception
    {
        // No match still gives one slot per required name, each left null.
        assertArrayEquals(new String[2], (String[]) new getAttributeValsOfNode().performQuery(inputs("XMLFile", XML,
                "ElementName", "nothing", "RequiredAttributeNames", strings("name", "id"))));
        // Without RequiredAttributeNames the result is null rather than an array.
        assertNull(new getAttributeValsOfNode().performQuery(inputs("XMLFile", XML, "ElementName", "app")));
    }

    @Test
    public void valsOfNodeCountMismatch()
    {
        assertThrowsNamed("ImproperNoOfMatchAttrException", new getAttributeValsOfNode(), inputs("XMLFile", XML,
                "ElementName", "app", "MatchingAttrNames", strings("a", "b"), "MatchingAttrValues", strings("1"),
                "RequiredAttributeNames", strings("id")));
    }

    // isOC4JInstanceEnabled

    @Test
    public void instanceEnabledIsTrue() throws Exception
    {
        assertEquals(Boolean.TRUE, new isOC4JInstanceEnabled().performQuery(
                inputs("opmnConfigLocation", XML, "OC4JInstanceName", "home")));
    }

    @Test
    public void unknownInstanceOrNoStatusIsFalse() throws Exception
    {
        assertEquals(Boolean.FALSE, new isOC4JInstanceEnabled().performQuery(
                inputs("opmnConfigLocation", XML, "OC4JInstanceName", "missing")));
        // Both an unknown instance and the "plain" instance give FALSE rather than an exception.
        assertEquals(Boolean.FALSE, new isOC4JInstanceEnabled().performQuery(
                inputs("opmnConfigLocation", XML, "OC4JInstanceName", "plain")));
    }

    @Test
    public void disabledInstanceThrows()
    {
        // A disabled instance throws instead of returning FALSE.
        assertThrowsNamed("OC4JInstanceDisabledException", new isOC4JInstanceEnabled(),
                inputs("opmnConfigLocation", XML, "OC4JInstanceName", "oc4j_soa"));
    }
}
