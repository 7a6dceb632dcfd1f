package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.synodor.app.internetspeedmonitor.R

object Dialogs {
    /**
     * The main screen's saveable dialog: the drawer's "not installed" dialog, raised by DispatchTask 10
     * (data usage app). Its content is in no file: the older MainActivity's title and message for that
     * item; its button is [onConfirm], MenuClickAction 0 (closes it, opens the traffic app's store page).
     */
    @Composable
    @JvmStatic
    fun InfoDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.dialog_title_show_traffic_monitor)) },
            text = { Text(stringResource(R.string.dialog_message_not_insatlled_traffic_monitor)) },
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.dialog_button_go_google_play)) } },
        )
    }

    /**
     * The version dialog of the drawer's "version" item, shown while [shown] (AnalyticsTrackingAction
     * 0's flag) is true; it is in no file. OK closes it.
     */
    @Composable
    @JvmStatic
    fun VersionDialog(shown: MutableState<Boolean>) {
        if (!shown.value) return
        val context = LocalContext.current
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        AlertDialog(
            onDismissRequest = { shown.value = false },
            title = { Text(stringResource(R.string.home_dialog_title_app_version)) },
            text = { Text(version) },
            confirmButton = { TextButton(onClick = { shown.value = false }) { Text(stringResource(R.string.home_dialog_ok)) } },
        )
    }
}
