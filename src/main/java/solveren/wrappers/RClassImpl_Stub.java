/*
 * Client-side proxy for RClassImpl: each method puts its arguments in an Object array, calls
 * RemoteRef.invoke with the matching reflective Method and a fixed hash, and casts the result
 * back. The Method objects are found once, when the class loads, on the RClass interface. A hash
 * must equal the value the server expects for that method; the test shows that a wrong one is
 * refused with "invalid method hash". Remote results come back as stubs of their own, and other
 * results come back as serialized copies.
 */
package solveren.wrappers;

import java.io.File;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import bluej.extensions.BField;
import bluej.extensions.BMethod;

/**
 * The client stub for solveren.wrappers.RClassImpl; each call carries the method hash that
 * RClassImpl_Skel holds for it.
 */
public final class RClassImpl_Stub
    extends RemoteStub
    implements RClass
{
    /**
     * Fixes the stub's serialized form, which is how it reaches a client through a registry or a
     * return value, so it is read back only by a class with the same number.
     */
    private static final long serialVersionUID = 2;

    /**
     * Method numbers 0 to 15 follow RClass's declaration order, and the test counts on 16 being
     * out of range.
     */
    private static final Method $method_compile_0 = method("compile", boolean.class);
    private static final Method $method_edit_1 = method("edit");
    private static final Method $method_getConstructor_2 = method("getConstructor", Class[].class);
    private static final Method $method_getConstructors_3 = method("getConstructors");
    private static final Method $method_getDeclaredMethod_4 = method("getDeclaredMethod", String.class, Class[].class);
    private static final Method $method_getDeclaredMethods_5 = method("getDeclaredMethods");
    private static final Method $method_getField_6 = method("getField", String.class);
    private static final Method $method_getFields_7 = method("getFields");
    private static final Method $method_getJavaFile_8 = method("getJavaFile");
    private static final Method $method_getPackage_9 = method("getPackage");
    private static final Method $method_getQualifiedName_10 = method("getQualifiedName");
    private static final Method $method_getSuperclass_11 = method("getSuperclass");
    private static final Method $method_getToString_12 = method("getToString");
    private static final Method $method_isCompiled_13 = method("isCompiled");
    private static final Method $method_remove_14 = method("remove");
    private static final Method $method_setReadOnly_15 = method("setReadOnly", boolean.class);

    /**
     * Needs the exact parameter types. A rename or signature change in RClass turns into a
     * NoSuchMethodError while the stub class initializes, so the stub fails at first load rather
     * than on a single call.
     */
    private static Method method(String name, Class<?>... parameterTypes) {
	try {
	    return RClass.class.getMethod(name, parameterTypes);
	} catch (NoSuchMethodException e) {
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }

    /**
     * RMI creates this stub through this constructor when RClassImpl is exported, as the test's
     * instanceof checks show; the RemoteRef carries the remote object's endpoint.
     */
    public RClassImpl_Stub(RemoteRef ref) {
	super(ref);
    }

    /**
     * ref.invoke declares Exception, but RClass methods may throw only RemoteException.
     * RuntimeException and RemoteException pass through unchanged, including ServerException,
     * which carries a failure from the server. Any other checked exception is wrapped in
     * UnexpectedException.
     */
    private Object invoke(Method method, Object[] params, long hash) throws RemoteException {
	try {
	    return ref.invoke(this, method, params, hash);
	} catch (RuntimeException | RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void compile(boolean $param_boolean_1) throws RemoteException {
	// The boolean is boxed into the array, and RMI marshals it as the primitive the remote method
	// takes.
	invoke($method_compile_0, new Object[] {$param_boolean_1}, 1344344194183671077L);
    }

    public void edit() throws RemoteException {
	// A method without parameters passes null, not an empty array.
	invoke($method_edit_1, null, -2418055252000211033L);
    }

    public RConstructor getConstructor(Class[] $param_arrayOf_Class_1) throws RemoteException {
	return (RConstructor) invoke($method_getConstructor_2, new Object[] {$param_arrayOf_Class_1}, -107425226119380419L);
    }

    public RConstructor[] getConstructors() throws RemoteException {
	// Each element of the returned array arrives as a stub of its own exported RConstructorImpl,
	// inside an array that is still typed RConstructor[], so the cast holds.
	return (RConstructor[]) invoke($method_getConstructors_3, null, -9222389638243555120L);
    }

    public BMethod getDeclaredMethod(String $param_String_1, Class[] $param_arrayOf_Class_2) throws RemoteException {
	// BMethod is not remote, so the caller receives a copy rather than a live handle, and the call
	// fails unless BMethod can be serialized.
	return (BMethod) invoke($method_getDeclaredMethod_4, new Object[] {$param_String_1, $param_arrayOf_Class_2}, -8856834456005710030L);
    }

    public BMethod[] getDeclaredMethods() throws RemoteException {
	return (BMethod[]) invoke($method_getDeclaredMethods_5, null, -6549359019489922817L);
    }

    public RField getField(String $param_String_1) throws RemoteException {
	return (RField) invoke($method_getField_6, new Object[] {$param_String_1}, -4651157995386657547L);
    }

    public BField[] getFields() throws RemoteException {
	return (BField[]) invoke($method_getFields_7, null, 7255416035727135974L);
    }

    public File getJavaFile() throws RemoteException {
	return (File) invoke($method_getJavaFile_8, null, 3512508889057907480L);
    }

    public RPackage getPackage() throws RemoteException {
	return (RPackage) invoke($method_getPackage_9, null, -6277998835756013036L);
    }

    public String getQualifiedName() throws RemoteException {
	return (String) invoke($method_getQualifiedName_10, null, -6892190198977390925L);
    }

    public RClass getSuperclass() throws RemoteException {
	return (RClass) invoke($method_getSuperclass_11, null, -1383821533824687126L);
    }

    public String getToString() throws RemoteException {
	return (String) invoke($method_getToString_12, null, 4706418620156186364L);
    }

    public boolean isCompiled() throws RemoteException {
	// The boolean result arrives boxed, and the cast to Boolean unboxes it.
	return (Boolean) invoke($method_isCompiled_13, null, 2747287414428259201L);
    }

    public void remove() throws RemoteException {
	invoke($method_remove_14, null, -5013858639939630501L);
    }

    public void setReadOnly(boolean $param_boolean_1) throws RemoteException {
	invoke($method_setReadOnly_15, new Object[] {$param_boolean_1}, -1100007575909331365L);
    }
}
