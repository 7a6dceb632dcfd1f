package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screens' first load, launched on IO in the view model's scope: kind 1 follows the
 * view model's settings file into its UI state.
 */
class SettingLoadTask(
    private val viewModel: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (viewModel) {
            is MonitorSettingViewModel -> viewModel.loadSettings()
            is ConnectingAppMonitorSettingViewModel -> viewModel.loadSettings()
        }
    }
}
