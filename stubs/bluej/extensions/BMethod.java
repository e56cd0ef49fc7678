/* Stand-in for BlueJ's extension API: BlueJ, the IDE that hosts the extension, is not rebuilt. */
package bluej.extensions;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * A method of a class; it travels to a remote caller as what java.lang.reflect prints for it.
 */
public class BMethod implements Serializable {
    /**
     * Keeps only the printed form; BlueJ's BMethod can also be invoked.
     */
    private final String description;

    BMethod(Method method) {
        description = method.toString();
    }

    public String toString() {
        return description;
    }
}
