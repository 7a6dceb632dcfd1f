package unnamed;

/** How the SDK's host service runs: without background work, or in the foreground with its notification hidden or shown. */
public enum ForegroundState {
    ServiceHidden,
    ForegroundServiceHidden,
    ForegroundServiceVisible
}
