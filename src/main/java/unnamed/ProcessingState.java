/*
 * Four processing states, declared as CHECKING, RUNNING, READY, PERMISSION_REQUIRED, so ordinal()
 * runs 0 to 3 in that order.
 */
package unnamed;

public enum ProcessingState {
    CHECKING,
    RUNNING,
    READY,
    PERMISSION_REQUIRED;

    ProcessingState() {
    }
}
