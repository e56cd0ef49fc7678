/*
 * Tests RClass end to end over RMI. Each test writes Shape and Circle sources into a temporary
 * folder, wraps the BClass in an exported RClassImpl, and calls it through the stub from
 * RemoteObject.toStub, so every call is marshalled over a local connection. The local BClass is
 * kept so that tests can check its editor and files directly after remote calls. Tests that read
 * members compile first, because BClass reflects only on a compiled class.
 */
package solveren.wrappers;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.rmi.ServerException;
import java.rmi.UnmarshalException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.SkeletonMismatchException;
import java.rmi.server.UnicastRemoteObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import bluej.extensions.BClass;

/** Each job through RMI as a caller uses it: RClassImpl_Stub, RClassImpl_Skel, RClassImpl. */
public class RClassTest {
    /**
     * Circle extends Shape, so compiling it needs Shape.java on the class path. It has two
     * constructors, one declared method and one field, which the counts and [0] indexes below rely
     * on.
     */
    private static final String CIRCLE = "package demo; public class Circle extends Shape {\n"
            + " public double radius;\n public Circle() {}\n public Circle(double r) { radius = r; }\n"
            + " public double area() { return radius * radius; }\n}\n";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private BClass circle;
    private RClassImpl impl;
    private RClass rClass;

    @Before
    public void setUp() throws Exception {
        write("demo/Shape.java", "package demo; public class Shape {}");
        write("demo/Circle.java", CIRCLE);
        circle = new BClass(tmp.getRoot(), "demo.Circle");
        impl = new RClassImpl(circle);
        // toStub returns the stub of the already exported impl, so the test calls go through RMI
        // rather than straight to the object.
        rClass = (RClass) RemoteObject.toStub(impl);
        assertTrue(rClass instanceof RClassImpl_Stub);
    }

    @After
    public void tearDown() throws Exception {
        // true unexports even while calls are running, so no exported RClassImpl outlives its
        // test.
        UnicastRemoteObject.unexportObject(impl, true);
    }

    private void write(String path, String source) throws Exception {
        File file = new File(tmp.getRoot(), path);
        // Creates the demo package folder; the result is ignored because the folder exists after
        // the first write.
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), source);
    }

    @Test
    public void compilesAndTellsWhetherCompiled() throws Exception {
        // This source has a syntax error, so compile leaves no class file and isCompiled is false;
        // the rewritten source then compiles to a class file newer than itself.
        write("demo/Circle.java", "package demo; public class Circle { int x = ; }");
        rClass.compile(true);
        assertFalse(rClass.isCompiled());
        write("demo/Circle.java", CIRCLE);
        rClass.compile(true);
        assertTrue(rClass.isCompiled());
    }

    @Test
    public void opensEditorAndMakesItReadOnly() throws Exception {
        rClass.edit();
        rClass.setReadOnly(true);
        // The editor is checked on the local BClass, because RClass offers no way to read it back.
        assertTrue(circle.getEditor().isVisible());
        assertTrue(circle.getEditor().isReadOnly());
    }

    @Test
    public void listsConstructors() throws Exception {
        rClass.compile(true);
        // Two constructors, Circle() and Circle(double); no constructor takes a String, so that
        // signature comes back null.
        assertEquals(2, rClass.getConstructors().length);
        assertNotNull(rClass.getConstructor(new Class[] {double.class}));
        assertNull(rClass.getConstructor(new Class[] {String.class}));
    }

    @Test
    public void listsMethods() throws Exception {
        rClass.compile(true);
        // Index 0 is safe because Circle declares only area.
        assertEquals("public double demo.Circle.area()", rClass.getDeclaredMethods()[0].toString());
        assertEquals("public double demo.Circle.area()",
                rClass.getDeclaredMethod("area", new Class[0]).toString());
    }

    @Test
    public void listsFields() throws Exception {
        rClass.compile(true);
        assertEquals("public double demo.Circle.radius", rClass.getFields()[0].toString());
        assertNotNull(rClass.getField("radius"));
        assertNull(rClass.getField("diameter"));
    }

    @Test
    public void tellsWhereAndWhatItIs() throws Exception {
        // The File and String results arrive as equal copies, not the same objects.
        assertEquals(circle.getJavaFile(), rClass.getJavaFile());
        assertNotNull(rClass.getPackage());
        assertEquals("demo.Circle", rClass.getQualifiedName());
        assertEquals(circle.toString(), rClass.getToString());
    }

    @Test
    public void givesSuperclassInTheProjectOnly() throws Exception {
        // Compiling Circle also compiles Shape, because javac finds Shape's source on the class
        // path. That lets the Shape handle load its class, and Shape's superclass, Object, has no
        // source in the folder, so the handle's getSuperclass gives null.
        rClass.compile(true);
        RClass shape = rClass.getSuperclass();
        assertEquals("demo.Shape", shape.getQualifiedName());
        assertNull(shape.getSuperclass());
    }

    @Test
    public void removesTheClass() throws Exception {
        rClass.remove();
        // Nothing was compiled, so the deleted source is the only file to check.
        assertFalse(circle.getJavaFile().exists());
    }

    @Test
    public void skeletonAnswersOldCallFormAndRefusesUnknownCalls() throws Exception {
        // With this interface hash the skeleton accepts operation-number calls, and operation 10
        // runs getQualifiedName, as the readObject below shows.
        long interfaceHash = -8430935468547937621L;
        RemoteRef ref = ((RemoteObject) rClass).getRef();
        // The operation-number form: invoke sends the call, the reply is read straight from the
        // call's input stream, and done releases the connection.
        RemoteCall call = ref.newCall((RemoteObject) rClass, new RClassImpl_Skel().getOperations(), 10, interfaceHash);
        ref.invoke(call);
        assertEquals("demo.Circle", call.getInputStream().readObject());
        ref.done(call);

        // A wrong interface hash gives SkeletonMismatchException. Number 16, one past the 16
        // operations 0 to 15, gives UnmarshalException.
        assertTrue(refused(10, 1L) instanceof SkeletonMismatchException);
        Throwable outOfRange = refused(16, interfaceHash);
        assertTrue(outOfRange instanceof UnmarshalException);
        assertEquals("invalid method number", outOfRange.getMessage());
        // The method-hash form with hash 1 matches no method, and the server's failure comes back
        // wrapped in ServerException.
        try {
            ref.invoke((RemoteObject) rClass, RClass.class.getMethod("edit"), null, 1L);
            fail();
        } catch (ServerException e) {
            assertEquals("invalid method hash", e.getCause().getMessage());
        }
    }

    /**
     * Sends an operation-number call and returns the server-side cause; a call that gets an answer
     * fails the test.
     */
    private Throwable refused(int opnum, long hash) throws Exception {
        RemoteRef ref = ((RemoteObject) rClass).getRef();
        try {
            ref.invoke(ref.newCall((RemoteObject) rClass, new RClassImpl_Skel().getOperations(), opnum, hash));
        } catch (ServerException e) {
            return e.getCause();
        }
        throw new AssertionError("the call was answered");
    }

    @Test
    public void serverBindsTheClassInARegistry() throws Exception {
        // Creates a real registry on the standard port inside this JVM, so the test fails if
        // another registry already holds that port.
        Server.main(new String[] {tmp.getRoot().getPath(), "demo.Circle"});
        // The lookup returns the stub that Server bound, so getQualifiedName crosses RMI again.
        RClass found = (RClass) LocateRegistry.getRegistry("localhost").lookup("demo.Circle");
        assertTrue(found instanceof RClassImpl_Stub);
        assertEquals("demo.Circle", found.getQualifiedName());
    }
}
