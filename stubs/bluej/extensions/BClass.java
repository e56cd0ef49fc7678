/* Stand-in for BlueJ's extension API: BlueJ, the IDE that hosts the extension, is not rebuilt. */
package bluej.extensions;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import javax.tools.ToolProvider;

/**
 * One class of a project: its source lies under the project folder by package, and it compiles
 * in place with the JDK's compiler.
 */
public class BClass {
    private final File projectDir;
    private final String name;
    private final Editor editor = new Editor();

    /**
     * BlueJ creates BClass objects itself and offers no public constructor; here one is made
     * straight from a folder and a name, with no open project.
     */
    public BClass(File projectDir, String qualifiedName) {
        this.projectDir = projectDir;
        this.name = qualifiedName;
    }

    /** Compiles the source; one with errors stays uncompiled. This stand-in always waits. */
    public void compile(boolean waitCompileEnd) {
        ToolProvider.getSystemJavaCompiler().run(null, null, null,
                "-cp", projectDir.getPath(), getJavaFile().getPath());
    }

    /**
     * Compiled means a class file no older than the source, judged from the files alone, where
     * BlueJ keeps track of compile state in its open project.
     */
    public boolean isCompiled() {
        File classFile = classFile();
        return classFile.exists() && classFile.lastModified() >= getJavaFile().lastModified();
    }

    public BMethod[] getDeclaredMethods() {
        return Arrays.stream(loadClass().getDeclaredMethods()).map(BMethod::new).toArray(BMethod[]::new);
    }

    public BMethod getDeclaredMethod(String methodName, Class[] params) {
        try {
            return new BMethod(loadClass().getDeclaredMethod(methodName, params));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public BField[] getFields() {
        return Arrays.stream(loadClass().getDeclaredFields()).map(BField::new).toArray(BField[]::new);
    }

    public BField getField(String fieldName) {
        try {
            return new BField(loadClass().getDeclaredField(fieldName));
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    public BConstructor[] getConstructors() {
        return Arrays.stream(loadClass().getDeclaredConstructors()).map(BConstructor::new).toArray(BConstructor[]::new);
    }

    public BConstructor getConstructor(Class[] signature) {
        try {
            return new BConstructor(loadClass().getDeclaredConstructor(signature));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The superclass's BClass when its source is in the project, else null. */
    public BClass getSuperclass() {
        Class<?> superclass = loadClass().getSuperclass();
        if (superclass == null)
            return null;
        BClass result = new BClass(projectDir, superclass.getName());
        return result.getJavaFile().exists() ? result : null;
    }

    public BPackage getPackage() {
        int dot = name.lastIndexOf('.');
        return new BPackage(projectDir, dot < 0 ? "" : name.substring(0, dot));
    }

    public File getJavaFile() {
        return new File(projectDir, name.replace('.', '/') + ".java");
    }

    public String getName() {
        return name;
    }

    public Editor getEditor() {
        return editor;
    }

    public String toString() {
        return "BClass: " + name;
    }

    /** Deletes the class's source and compiled file. */
    public void remove() {
        getJavaFile().delete();
        classFile().delete();
    }

    private File classFile() {
        return new File(projectDir, name.replace('.', '/') + ".class");
    }

    /** Loads the compiled class afresh, so that a recompile shows. */
    private Class<?> loadClass() {
        if (!isCompiled())
            throw new IllegalStateException(name + " is not compiled");
        try {
            return new URLClassLoader(new URL[] {projectDir.toURI().toURL()}).loadClass(name);
        } catch (MalformedURLException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
