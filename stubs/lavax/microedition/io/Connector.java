/* Stand-in for lavax.microedition.io.Connector. */
package lavax.microedition.io;

import java.io.IOException;
import javax.microedition.io.Connection;

public class Connector {

    /** Opens it with the platform's Connector. */
    public static Connection open(String name) throws IOException {
        return javax.microedition.io.Connector.open(name);
    }
}
