/*
 * Serves remote calls on an RClassImpl object through the Java RMI skeleton protocol: dispatch
 * reads a call's arguments from its input stream, invokes the matching method on the server object
 * and writes any return value to the result stream. The target method is chosen either by an
 * operation number, which must come with the matching interface hash, or, when the number is
 * negative, by a per-method hash. Each case keeps the same order: read arguments, release the
 * input stream, call the server, then open the result stream and write the result. Position i in
 * the operations table and case i in dispatch describe the same method, so the two must stay
 * aligned.
 */
package solveren.wrappers;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * The skeleton class for solveren.wrappers.RClassImpl
 */
public final class RClassImpl_Skel
    implements Skeleton
{

    /**
     * skeleton method hashes (for methods in Remote interfaces)
     */

    private static final long interfaceHash = -8430935468547937621L;
    /**
     * Each methodHashN selects case N in dispatch when a call arrives with a negative opnum; a
     * call carrying a hash that equals none of these sixteen values fails with an
     * UnmarshalException.
     */
    private static final long methodHash0 = 1344344194183671077L;
    private static final long methodHash1 = -2418055252000211033L;
    private static final long methodHash2 = -107425226119380419L;
    private static final long methodHash3 = -9222389638243555120L;
    private static final long methodHash4 = -8856834456005710030L;
    private static final long methodHash5 = -6549359019489922817L;
    private static final long methodHash6 = -4651157995386657547L;
    private static final long methodHash7 = 7255416035727135974L;
    private static final long methodHash8 = 3512508889057907480L;
    private static final long methodHash9 = -6277998835756013036L;
    private static final long methodHash10 = -6892190198977390925L;
    private static final long methodHash11 = -1383821533824687126L;
    private static final long methodHash12 = 4706418620156186364L;
    private static final long methodHash13 = 2747287414428259201L;
    private static final long methodHash14 = -5013858639939630501L;
    private static final long methodHash15 = -1100007575909331365L;

    /**
     * Collection of Operation objects representing methods in the skeleton
     */

    private static final Operation[] operations = {
		new Operation("void compile(boolean)"),
		new Operation("void edit()"),
		new Operation("solveren.wrappers.RConstructor getConstructor(java.lang.Class[])"),
		new Operation("solveren.wrappers.RConstructor getConstructors()[]"),
		new Operation("bluej.extensions.BMethod getDeclaredMethod(java.lang.String, java.lang.Class[])"),
		new Operation("bluej.extensions.BMethod getDeclaredMethods()[]"),
		new Operation("solveren.wrappers.RField getField(java.lang.String)"),
		new Operation("bluej.extensions.BField getFields()[]"),
		new Operation("java.io.File getJavaFile()"),
		new Operation("solveren.wrappers.RPackage getPackage()"),
		new Operation("java.lang.String getQualifiedName()"),
		new Operation("solveren.wrappers.RClass getSuperclass()"),
		new Operation("java.lang.String getToString()"),
		new Operation("boolean isCompiled()"),
		new Operation("void remove()"),
		new Operation("void setReadOnly(boolean)")
	    };
	    
    /**
     * Get the operations array for this skeleton
     */
	    
    public Operation[] getOperations() {
	// Returns a copy of the array, so callers cannot replace or reorder entries of the shared
	// static table whose indices must line up with the case numbers in dispatch.
	return operations.clone();
    }
    
    /**
     * Dispatch a remote call to this skeleton
     */
    
    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
	throws Exception
    {
	// A negative opnum means the caller named the method by hash instead of by number, and this
	// chain turns the hash into the case index; for example, a hash equal to methodHash13 sets
	// opnum to 13, which runs isCompiled.
	if (opnum < 0) {
	    if (hash == methodHash0) {
		opnum = 0;
	    } else if (hash == methodHash1) {
		opnum = 1;
	    } else if (hash == methodHash2) {
		opnum = 2;
	    } else if (hash == methodHash3) {
		opnum = 3;
	    } else if (hash == methodHash4) {
		opnum = 4;
	    } else if (hash == methodHash5) {
		opnum = 5;
	    } else if (hash == methodHash6) {
		opnum = 6;
	    } else if (hash == methodHash7) {
		opnum = 7;
	    } else if (hash == methodHash8) {
		opnum = 8;
	    } else if (hash == methodHash9) {
		opnum = 9;
	    } else if (hash == methodHash10) {
		opnum = 10;
	    } else if (hash == methodHash11) {
		opnum = 11;
	    } else if (hash == methodHash12) {
		opnum = 12;
	    } else if (hash == methodHash13) {
		opnum = 13;
	    } else if (hash == methodHash14) {
		opnum = 14;
	    } else if (hash == methodHash15) {
		opnum = 15;
	    } else {
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // With a non-negative opnum the number only identifies the intended method if the caller
	    // was built against this same interface, so the interface hash must match first.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}

	// The cast throws ClassCastException if the remote object passed in is not an RClassImpl.
	solveren.wrappers.RClassImpl server = (solveren.wrappers.RClassImpl) obj;
	switch (opnum) {
	case 0: // compile(boolean)
	{
	    boolean $param_boolean_1;
	    try {
		ObjectInput in = theCall.getInputStream();
		// The argument is a primitive read with readBoolean, so only IOException can occur here
		// and no ClassNotFoundException handler is needed.
		$param_boolean_1 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		// Releasing in finally frees the input stream whether or not reading succeeded, and always
		// before the server method runs.
		theCall.releaseInputStream();
	    }
	    // Any exception the server method throws leaves dispatch unchanged, since it declares
	    // throws Exception, and the result stream is then never opened here.
	    server.compile($param_boolean_1);
	    try {
		// A void method still opens the result stream with true, marking a normal return even
		// though nothing is written to it.
		theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 1: // edit()
	{
	    // With no arguments to read, the input stream is released straight away.
	    theCall.releaseInputStream();
	    server.edit();
	    try {
		theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 2: // getConstructor(java.lang.Class[])
	{
	    Class[] $param_arrayOf_Class_1;
	    try {
		ObjectInput in = theCall.getInputStream();
		// readObject can also throw ClassNotFoundException when a class named in the incoming data
		// cannot be loaded; both failures become the same UnmarshalException.
		$param_arrayOf_Class_1 = (Class[]) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    solveren.wrappers.RConstructor $result = server.getConstructor($param_arrayOf_Class_1);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		// The result is serialized as returned; a null result is written as a null reference.
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 3: // getConstructors()
	{
	    theCall.releaseInputStream();
	    solveren.wrappers.RConstructor[] $result = server.getConstructors();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 4: // getDeclaredMethod(java.lang.String, java.lang.Class[])
	{
	    String $param_String_1;
	    Class[] $param_arrayOf_Class_2;
	    try {
		ObjectInput in = theCall.getInputStream();
		// Arguments are read in declaration order, the String first and the Class array second, so
		// the sender must write them in that same order.
		$param_String_1 = (String) in.readObject();
		$param_arrayOf_Class_2 = (Class[]) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // The name and parameter types are passed through to the server unchanged, including null
	    // values.
	    bluej.extensions.BMethod $result = server.getDeclaredMethod($param_String_1, $param_arrayOf_Class_2);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 5: // getDeclaredMethods()
	{
	    theCall.releaseInputStream();
	    // The whole array is written as one object, so an empty or null array reaches the caller
	    // as is.
	    bluej.extensions.BMethod[] $result = server.getDeclaredMethods();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 6: // getField(java.lang.String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = theCall.getInputStream();
		// The field name is cast to String; data of another type throws ClassCastException here,
		// outside the unmarshalling handlers.
		$param_String_1 = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // The string read above is the only argument forwarded to getField.
	    solveren.wrappers.RField $result = server.getField($param_String_1);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 7: // getFields()
	{
	    theCall.releaseInputStream();
	    bluej.extensions.BField[] $result = server.getFields();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 8: // getJavaFile()
	{
	    theCall.releaseInputStream();
	    // The File returned is written to the result stream like any other serializable return
	    // value.
	    java.io.File $result = server.getJavaFile();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 9: // getPackage()
	{
	    theCall.releaseInputStream();
	    solveren.wrappers.RPackage $result = server.getPackage();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 10: // getQualifiedName()
	{
	    theCall.releaseInputStream();
	    // String results go through writeObject like any other object return.
	    String $result = server.getQualifiedName();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 11: // getSuperclass()
	{
	    theCall.releaseInputStream();
	    // The superclass wrapper is written with writeObject, the same path as the other object
	    // returns.
	    solveren.wrappers.RClass $result = server.getSuperclass();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 12: // getToString()
	{
	    theCall.releaseInputStream();
	    String $result = server.getToString();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 13: // isCompiled()
	{
	    theCall.releaseInputStream();
	    // Unlike the object-returning cases, the boolean is written with writeBoolean, which
	    // matches a primitive read on the receiving side.
	    boolean $result = server.isCompiled();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 14: // remove()
	{
	    theCall.releaseInputStream();
	    // remove takes no arguments and returns nothing, so only the release and the empty result
	    // stream surround it.
	    server.remove();
	    try {
		theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 15: // setReadOnly(boolean)
	{
	    boolean $param_boolean_1;
	    try {
		ObjectInput in = theCall.getInputStream();
		// Same read pattern as compile: one primitive boolean, so only IOException is caught.
		$param_boolean_1 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // The flag read above is passed to setReadOnly exactly as received.
	    server.setReadOnly($param_boolean_1);
	    try {
		theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}

	default:
	    // Reachable only with a non-negative opnum above 15 and a matching interface hash, because
	    // the hash path always yields a value from 0 to 15.
	    throw new UnmarshalException("invalid method number");
	}
    }
}
