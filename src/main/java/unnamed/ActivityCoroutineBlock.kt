package unnamed

import android.app.ActivityManager
import android.content.Context
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModelProvider
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService

import kotlinx.coroutines.CoroutineScope

/**
 * From onResume ([resumed] set): reads whether OverlayService runs into the settings state. From
 * onCreate ([created] set): each time the window gains focus, the permissions and the service
 * state are read again.
 */
class ActivityCoroutineBlock(
    private val resumed: MainActivityCompose?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val created: MainActivityCompose?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = resumed ?: created ?: return
        if (created == null) {
            updateRunning(activity)
            return
        }
        snapshotFlow { activity.windowFocus.value as Boolean }.collect { focused ->
            if (focused) {
                ViewModelProvider(activity)[ScreenViewModel::class.java].refresh(activity)
                updateRunning(activity)
            }
        }
    }

    private fun updateRunning(activity: MainActivityCompose) {
        val running = isOverlayServiceRunning(activity)
        activity.mainSettingViewModel.updateState { it.copy(serviceRunning = running) }
    }

    companion object {
        @JvmStatic
        fun isOverlayServiceRunning(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            @Suppress("DEPRECATION")
            return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == OverlayService::class.java.name }
        }
    }
}
