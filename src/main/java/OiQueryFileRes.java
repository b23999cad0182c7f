import java.util.ResourceBundle;

/**
 * Reads the library's strings, such as the descriptions of the exceptions the queries throw, from
 * the libRes bundle. An unknown key fails with MissingResourceException.
 */
public class OiQueryFileRes
{
    public static String getString(String key)
    {
        // getBundle caches the bundle, so looking it up on every call stays cheap; a null key
        // throws NullPointerException.
        return ResourceBundle.getBundle("libRes").getString(key);
    }
}
