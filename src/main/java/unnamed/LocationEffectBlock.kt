package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose
import kotlinx.coroutines.CoroutineScope

/** Kind 1: when the location service is switched on or off, the permissions are read again. */
class LocationEffectBlock(
    private val permissions: PermissionsState,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val activity: MainActivityCompose,
    private val lastState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val enabled = permissions.locationServiceEnabled
        val last = lastState.value
        lastState.value = enabled
        if (last != null && last != enabled) {
            activity.permissionRefresh.value = true
        }
    }
}
