/*
 * Exports a BField as its own remote object, so getField returns a remote handle while getFields
 * sends serialized copies.
 */
package solveren.wrappers;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import bluej.extensions.BField;

/**
 * The remote object over a BField.
 */
public class RFieldImpl extends UnicastRemoteObject implements RField {
    private final BField bField;

    public RFieldImpl(BField bField) throws RemoteException {
        this.bField = bField;
    }
}
