package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModelProvider
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the permissions into the screen view model. Kind 1 (onResume): once. Kind 0 (onCreate):
 * each time permissionRefresh is raised (return from a settings page, location change), then
 * lowers it.
 */
class RefreshCoroutineBlock(
    private val activity: MainActivityCompose,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val screen = withContext(Dispatchers.Main) { ViewModelProvider(activity)[ScreenViewModel::class.java] }
        if (kind == 1) {
            screen.refresh(activity)
            return
        }
        snapshotFlow { activity.permissionRefresh.value as Boolean }.collect { raised ->
            if (raised) {
                screen.refresh(activity)
                activity.permissionRefresh.value = false
            }
        }
    }
}
