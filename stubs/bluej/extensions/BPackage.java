/* Stand-in for BlueJ's extension API: BlueJ, the IDE that hosts the extension, is not rebuilt. */
package bluej.extensions;

import java.io.File;

/**
 * A package of a project.
 */
public class BPackage {
    /**
     * Both fields are only held; BlueJ's BPackage also answers calls such as getName, which are
     * absent here.
     */
    private final File projectDir;
    private final String name;

    BPackage(File projectDir, String name) {
        this.projectDir = projectDir;
        this.name = name;
    }
}
