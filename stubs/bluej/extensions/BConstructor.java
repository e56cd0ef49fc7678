/* Stand-in for BlueJ's extension API: BlueJ, the IDE that hosts the extension, is not rebuilt. */
package bluej.extensions;

import java.lang.reflect.Constructor;

/**
 * A constructor of a class.
 */
public class BConstructor {
    /**
     * The constructor is only held; BlueJ's BConstructor also offers calls such as newInstance,
     * which are absent here.
     */
    private final Constructor<?> constructor;

    BConstructor(Constructor<?> constructor) {
        this.constructor = constructor;
    }
}
