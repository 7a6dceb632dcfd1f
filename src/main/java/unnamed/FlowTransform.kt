package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Written here from its caller, ActivityUpdateCoroutine 1 (`FlowTransform(dataStoreManager.dataFlow, null, 4)`): a
 * flow mapped from another one, the map chosen by kind. 4: whether the monitor is on (main.json monitorOn).
 */
class FlowTransform(
    private val source: Flow<*>,
    @Suppress("UNUSED_PARAMETER") captured: Any?,
    private val kind: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            4 -> (source as Flow<MainSettings>).map { it.monitorOn }.collect(collector)
        }
    }
}
