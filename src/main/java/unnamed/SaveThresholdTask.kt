package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores one position of the connecting-app view in connecting_app.json, picked by kind: 4 X,
 * 5 landscape X, 6 Y, 7 landscape Y.
 */
class SaveThresholdTask(
    private val viewModel: ConnectingAppMonitorSettingViewModel,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.save {
            when (kind) {
                4 -> it.copy(appViewPositionX = value)
                5 -> it.copy(appViewPositionXLandscape = value)
                6 -> it.copy(appViewPositionY = value)
                else -> it.copy(appViewPositionYLandscape = value)
            }
        }
    }
}
