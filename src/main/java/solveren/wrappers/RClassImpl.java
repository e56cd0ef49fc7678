/*
 * Serves RClass on the server by forwarding each call to the wrapped BClass. The
 * UnicastRemoteObject constructor exports each new RClassImpl, RConstructorImpl, RFieldImpl or
 * RPackageImpl made here as a separate remote object, and RMI returns its stub to the caller. A
 * null from BClass goes back as null rather than being wrapped.
 */
package solveren.wrappers;

import java.io.File;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import bluej.extensions.BClass;
import bluej.extensions.BConstructor;
import bluej.extensions.BField;
import bluej.extensions.BMethod;

/**
 * The remote object over a BClass; RClassImpl_Skel hands the remote calls to it.
 */
public class RClassImpl extends UnicastRemoteObject implements RClass {
    private final BClass bClass;

    /**
     * Fails with RemoteException when the export fails.
     */
    public RClassImpl(BClass bClass) throws RemoteException {
        this.bClass = bClass;
    }

    public void compile(boolean waitCompileEnd) {
        bClass.compile(waitCompileEnd);
    }

    /**
     * Both edit and setReadOnly go through BClass.getEditor, so they act on whatever editor object
     * it returns.
     */
    public void edit() {
        bClass.getEditor().setVisible(true);
    }

    public RConstructor getConstructor(Class[] signature) throws RemoteException {
        BConstructor constructor = bClass.getConstructor(signature);
        return constructor == null ? null : new RConstructorImpl(constructor);
    }

    /**
     * Every call wraps each constructor in a new exported object, so two calls give different
     * remote handles for the same constructor.
     */
    public RConstructor[] getConstructors() throws RemoteException {
        BConstructor[] constructors = bClass.getConstructors();
        RConstructor[] result = new RConstructor[constructors.length];
        for (int i = 0; i < constructors.length; i++)
            result[i] = new RConstructorImpl(constructors[i]);
        return result;
    }

    public BMethod getDeclaredMethod(String methodName, Class[] params) {
        return bClass.getDeclaredMethod(methodName, params);
    }

    public BMethod[] getDeclaredMethods() {
        return bClass.getDeclaredMethods();
    }

    public RField getField(String fieldName) throws RemoteException {
        BField field = bClass.getField(fieldName);
        return field == null ? null : new RFieldImpl(field);
    }

    public BField[] getFields() {
        return bClass.getFields();
    }

    public File getJavaFile() {
        return bClass.getJavaFile();
    }

    /**
     * Makes and exports a new RPackageImpl on every call.
     */
    public RPackage getPackage() throws RemoteException {
        return new RPackageImpl(bClass.getPackage());
    }

    /**
     * BClass.getName holds the qualified name, for example demo.Circle.
     */
    public String getQualifiedName() {
        return bClass.getName();
    }

    /**
     * A null from BClass ends a caller's walk up the hierarchy.
     */
    public RClass getSuperclass() throws RemoteException {
        BClass superclass = bClass.getSuperclass();
        return superclass == null ? null : new RClassImpl(superclass);
    }

    public String getToString() {
        return bClass.toString();
    }

    public boolean isCompiled() {
        return bClass.isCompiled();
    }

    public void remove() {
        bClass.remove();
    }

    public void setReadOnly(boolean readOnly) {
        bClass.getEditor().setReadOnly(readOnly);
    }
}
