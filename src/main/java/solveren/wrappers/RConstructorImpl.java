/*
 * Exports a BConstructor as a separate remote object, so a caller gets a remote handle rather than
 * a copy; RConstructor declares no methods to call on it.
 */
package solveren.wrappers;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import bluej.extensions.BConstructor;

/**
 * The remote object over a BConstructor.
 */
public class RConstructorImpl extends UnicastRemoteObject implements RConstructor {
    private final BConstructor bConstructor;

    public RConstructorImpl(BConstructor bConstructor) throws RemoteException {
        this.bConstructor = bConstructor;
    }
}
