/*
 * Payload is cast only inside collect, so a payload of the wrong type fails with
 * ClassCastException when collection starts, not at construction. Kind 2 runs the block against a
 * wrapper bound to the caller's coroutine context, and the finally block releases that wrapper
 * even if the block throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow whose collection depends on kind: forwarding another source, emitting a single value,
// running a collector block, or collecting a shared source.
class WrappedFlow(
    private val kind: Int,
    private val payload: Any?,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (payload as SourceFlow).collect(ForwardingCollector(collector, 0))

            1 -> collector.emit(payload)
            2 -> {
                val typedBlock = payload as suspend FlowCollector<Any?>.() -> Unit
                val checkedCollector = CheckedCollector(collector, coroutineContext)
                try {
                    typedBlock(checkedCollector)
                } finally {
                    checkedCollector.releaseIntercepted()
                }
            }

            else -> {
                // A new flag, false at the start, is made for each collection and handed to
                // StateCollector, so no state carries over between collectors.
                val emitted = Ref.BooleanRef()
                (payload as SharedSource).collect(StateCollector(7, emitted, collector))
            }
        }
    }
}
