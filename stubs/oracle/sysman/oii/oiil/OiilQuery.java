// Stand-in for the installer's query interface: the installer itself is the host program and is not part of this project.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilQuery
{
    Object performQuery(Vector inputDataSet) throws OiilQueryException;
}
