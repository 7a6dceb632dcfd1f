package unnamed

/** A start request registered with OverlayServiceRequestOrderProvider ("register_start"). */
data class StartRequest(val requestId: Long, val restartAfterStop: Boolean)
