// Stands in for the installer: loads a query class by name, hands it the named inputs in a Vector and prints what comes back.
// java -cp target/classes RunQuery <query class> Name=value ... Name[]=v1,v2 ...
import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

public class RunQuery
{
    public static void main(String[] args) throws Exception
    {
        Vector inputs = new Vector();
        for (int i = 1; i < args.length; i++)
        {
            String name = args[i].substring(0, args[i].indexOf('='));
            String value = args[i].substring(name.length() + 1);
            if (name.endsWith("[]"))
                inputs.add(new OiilActionInputElement(name.substring(0, name.length() - 2),
                                                      value.isEmpty() ? new String[0] : value.split(",", -1)));
            else
                inputs.add(new OiilActionInputElement(name, value));
        }
        OiilQuery query = (OiilQuery) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        try
        {
            Object result = query.performQuery(inputs);
            System.out.println(result instanceof String[] ? Arrays.toString((String[]) result) : String.valueOf(result));
        }
        catch (OiilQueryException ex)
        {
            System.err.println(ex.getName() + ": " + ex.getMessage());
            System.exit(1);
        }
    }
}
