package unnamed

// Hands the source to the target, wrapped in a GuardedSource when mode is 0.
class FlowRelay(
    private val mode: Int,
    private val source: RelaySource,
    private val target: RelayTarget,
) {

    suspend fun run() {
        // Every mode other than 0 sends the source unwrapped.
        target.send(
            if (mode == 0) {
                GuardedSource(source)
            } else source
        )
    }
}
