package solveren.wrappers;

import java.rmi.Remote;

/**
 * A remote handle on a constructor of a BlueJ project; RConstructorImpl serves it.
 */
public interface RConstructor extends Remote {
}
