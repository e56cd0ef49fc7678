/*
 * Starts a server that builds a BClass from a project folder and a qualified class name. It
 * creates an RMI registry inside this JVM on the standard port and binds an RClassImpl under the
 * class name.
 */
package solveren.wrappers;

import java.io.File;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import bluej.extensions.BClass;

/**
 * The start: serves one class of a project folder in an RMI registry on the standard port.
 * Inside BlueJ the extension would hand over the BClass; here the stand-in in stubs/ makes it.
 * Usage: Server projectDir qualifiedClassName
 */
public class Server {
    public static void main(String[] args) throws Exception {
        BClass bClass = new BClass(new File(args[0]), args[1]);
        // Throws if the port is already in use, so only one such registry can run on a machine's
        // port.
        Registry registry = LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
        // rebind replaces any earlier binding under the same name.
        registry.rebind(args[1], new RClassImpl(bClass));
        System.out.println("Bound " + args[1] + " in the RMI registry on port " + Registry.REGISTRY_PORT);
    }
}
