package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 0: keeps the main view model's state in step with the stored MainSettings. */
class ViewModelCoroutineBlock(
    private val viewModel: TrafficMonitorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = viewModel.dataStoreManager ?: return
        manager.mainFlow.collect { viewModel.applyStored(it) }
    }
}
