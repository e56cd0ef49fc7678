/* Stand-in for BlueJ's extension API: BlueJ, the IDE that hosts the extension, is not rebuilt. */
package bluej.extensions;

/**
 * A class's editor: whether it is shown and whether it is read-only.
 */
public class Editor {
    private boolean visible;
    private boolean readOnly;

    /**
     * Only records the flag; BlueJ's editor shows or hides its window.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isReadOnly() {
        return readOnly;
    }
}
