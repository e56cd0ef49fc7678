/*
 * Exports a BPackage as its own remote object; RClassImpl.getPackage creates a new one on every
 * call.
 */
package solveren.wrappers;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import bluej.extensions.BPackage;

/**
 * The remote object over a BPackage.
 */
public class RPackageImpl extends UnicastRemoteObject implements RPackage {
    private final BPackage bPackage;

    public RPackageImpl(BPackage bPackage) throws RemoteException {
        this.bPackage = bPackage;
    }
}
