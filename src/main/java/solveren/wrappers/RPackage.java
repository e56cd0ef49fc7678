package solveren.wrappers;

import java.rmi.Remote;

/**
 * A remote handle on a package of a BlueJ project; RPackageImpl serves it.
 */
public interface RPackage extends Remote {
}
