/*
 * Declares the remote view of one BlueJ project class that callers reach over Java RMI, where
 * RClassImpl serves it and RClassImpl_Stub stands for it in a client. Every method can fail with
 * RemoteException. Constructors, a named field, the package and the superclass come back as
 * further remote handles, while method and field lists and the source file travel as serialized
 * copies.
 */
package solveren.wrappers;

import java.io.File;
import java.rmi.Remote;
import java.rmi.RemoteException;

import bluej.extensions.BField;
import bluej.extensions.BMethod;

/**
 * A class of a BlueJ project, reached remotely; RClassImpl serves it.
 */
public interface RClass extends Remote {
    void compile(boolean waitCompileEnd) throws RemoteException;
    void edit() throws RemoteException;
    RConstructor getConstructor(Class[] signature) throws RemoteException;
    RConstructor[] getConstructors() throws RemoteException;
    BMethod getDeclaredMethod(String methodName, Class[] params) throws RemoteException;
    BMethod[] getDeclaredMethods() throws RemoteException;
    RField getField(String fieldName) throws RemoteException;
    BField[] getFields() throws RemoteException;
    File getJavaFile() throws RemoteException;
    RPackage getPackage() throws RemoteException;
    String getQualifiedName() throws RemoteException;
    RClass getSuperclass() throws RemoteException;
    String getToString() throws RemoteException;
    boolean isCompiled() throws RemoteException;
    void remove() throws RemoteException;
    void setReadOnly(boolean readOnly) throws RemoteException;
}
