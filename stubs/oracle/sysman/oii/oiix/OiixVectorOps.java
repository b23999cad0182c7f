// Stand-in for the installer's vector helpers: the installer itself is the host program and is not part of this project.
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps
{
    /** The index of the first input element with this name, or -1 when there is none. */
    public static int vectIndexOf(Vector inputs, String name)
    {
        for (int i = 0; i < inputs.size(); i++)
        {
            Object element = inputs.elementAt(i);
            if (element instanceof OiilActionInputElement
                    && ((OiilActionInputElement) element).getName().equals(name))
                return i;
        }
        return -1;
    }
}
