package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose
import kotlinx.coroutines.CoroutineScope

/**
 * Asks for the permission the monitor toggle is missing, on the main thread: 0 overlay (system
 * settings page through the activity's overlay launcher), 1 notifications, 2 fine location,
 * 3 background location. The toggle is enabled again afterwards (through its state setter).
 */
class PermissionRequestBlock(
    private val activity: MainActivityCompose,
    private val state: (Boolean) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> activity.overlayLauncher.launch(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
            )
            1 -> ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
            2 -> ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 2)
            else -> ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 3)
        }
        state(true)
    }
}
