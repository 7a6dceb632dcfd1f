package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores one on/off setting of connecting_app.json, picked by kind: 0 the landscape position
 * switch, 1 moving into the notification area.
 */
class BooleanSettingCoroutine(
    private val viewModel: ConnectingAppMonitorSettingViewModel,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.save {
            when (kind) {
                0 -> it.copy(appViewPositionLandscapeEnabled = value)
                else -> it.copy(enableMoveNotifyArea = value)
            }
        }
    }
}
