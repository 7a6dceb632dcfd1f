package unnamed

public class EventSinkNode : ht3(), ap4 {
    @JvmField
    public var sink: xw3? = null

    @JvmField
    public var startEvent: lh2? = null

    /**
     * D and H0 both close any pending start event without suspending.
     */
    override fun D() {
        flush()
    }

    override fun H0() {
        flush()
    }

    // Emits a new start event unless one is already pending.
    public suspend fun ensureBuffer() {
        // At most one start event is pending at a time, so repeated calls emit nothing new until
        // the end event is sent.
        if (startEvent == null) {
            val event = lh2()
            // Throws if sink was never set.
            sink!!.a(event)
            startEvent = event
        }
    }

    // Emits the end event for the pending start event, if there is one.
    public suspend fun drainBuffer() {
        val event = startEvent
        if (event != null) {
            val end = mh2(event)
            sink!!.a(end)
            startEvent = null
        }
    }

    // Same as drainBuffer, but without suspending.
    public fun flush() {
        val event = startEvent
        if (event != null) {
            val end = mh2(event)
            sink!!.b(end)
            startEvent = null
        }
    }

    override fun v(event: qo4, pass: ro4, bounds: Long) {
        // Only event types 4 and 5 of the main pass are handled.
        if (pass == ro4.Main) {
            val type = event.f
            if (type == 4) {
                // Type 4 launches the coroutine with qh2 variant 0 and type 5 with variant 1. Both
                // run under C0().
                km8.L(C0(), null, qh2(this, null, 0), 3)
                return
            }
            if (type == 5) {
                km8.L(C0(), null, qh2(this, null, 1), 3)
            }
        }
    }
}
