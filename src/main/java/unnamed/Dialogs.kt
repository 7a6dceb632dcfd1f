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
    /** The version dialog of the drawer's "version" item. */
    @Composable
    @JvmStatic
    fun InfoDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
        val context = LocalContext.current
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.home_dialog_title_app_version)) },
            text = { Text(version) },
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.home_dialog_ok)) } },
        )
    }

    /**
     * The drawer's "not installed" dialog, shown while [shown] (DispatchTask 10's not-found flag) is
     * true; it is in no file. Its button closes it and opens the traffic app's store page, as the
     * older MainActivity's dialog for that item does.
     */
    @Composable
    @JvmStatic
    fun NotInstalledDialog(shown: MutableState<Boolean>) {
        if (!shown.value) return
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = { shown.value = false },
            title = { Text(stringResource(R.string.dialog_title_show_traffic_monitor)) },
            text = { Text(stringResource(R.string.dialog_message_not_insatlled_traffic_monitor)) },
            confirmButton = {
                TextButton(onClick = {
                    shown.value = false
                    context.startActivity(StoreUtils.storePage("com.synodor.app.trafficmonitor"))
                }) { Text(stringResource(R.string.dialog_button_go_google_play)) }
            },
        )
    }
}
