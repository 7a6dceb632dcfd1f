package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows (onResume) or hides (onPause) the running overlay's connecting-app view as a preview while
 * its appearance screen is in front.
 */
class MonitorVisibilityTask(
    private val viewModel: ConnectingAppMonitorSettingViewModel,
    private val visible: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setPreviewVisible(visible)
    }
}
