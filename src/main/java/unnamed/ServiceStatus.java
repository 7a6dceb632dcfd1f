package unnamed;

/** State of the start/stop toggle on the main screen. */
public enum ServiceStatus {
   CHECKING,
   PERMISSION_REQUIRED,
   READY,
   RUNNING
}
