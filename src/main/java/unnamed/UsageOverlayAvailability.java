package unnamed;

/** Whether the traffic-app detection row can be switched on. */
public enum UsageOverlayAvailability {
   CHECKING,
   PREMIUM_REQUIRED,
   USAGE_ACCESS_REQUIRED,
   AVAILABLE
}
