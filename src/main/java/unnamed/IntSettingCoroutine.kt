package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores one whole-number setting of connecting_app.json, picked by kind: 0 background colour,
 * 1 background transparency, 3 display time, 8 view size, 9 text colour.
 */
class IntSettingCoroutine(
    private val viewModel: ConnectingAppMonitorSettingViewModel,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.save {
            when (kind) {
                0 -> it.copy(appViewBackgroundColor = value)
                1 -> it.copy(appViewBackgroundTransparency = value)
                3 -> it.copy(appViewDisplayTime = value)
                8 -> it.copy(appViewSize = value)
                else -> it.copy(appViewTextColor = value)
            }
        }
    }
}
