package solveren.wrappers;

import java.rmi.Remote;

/**
 * A remote handle on a field of a BlueJ project; RFieldImpl serves it.
 */
public interface RField extends Remote {
}
