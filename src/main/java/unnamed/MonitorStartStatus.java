/*
 * Lists five possible outcomes of an attempt to start the monitor.
 */
package unnamed;

public enum MonitorStartStatus {
    REQUEST_INVALIDATED,
    ALREADY_RUNNING,
    OVERLAY_PERMISSION_MISSING,
    MONITOR_DISABLED,
    START_DISPATCHED;
}
