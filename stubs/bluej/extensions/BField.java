/* Stand-in for BlueJ's extension API: BlueJ, the IDE that hosts the extension, is not rebuilt. */
package bluej.extensions;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * A field of a class; it travels to a remote caller as what java.lang.reflect prints for it.
 */
public class BField implements Serializable {
    /**
     * Keeps only the printed form; BlueJ's BField also gives the field's name and value.
     */
    private final String description;

    BField(Field field) {
        description = field.toString();
    }

    public String toString() {
        return description;
    }
}
