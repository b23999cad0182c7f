// Stand-in for the installer's query exception: the installer itself is the host program and is not part of this project.
package oracle.sysman.oii.oiil;

public class OiilQueryException extends Exception
{
    private final String name;

    /** The description is the exception's message. */
    public OiilQueryException(String name, String description)
    {
        super(description);
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
