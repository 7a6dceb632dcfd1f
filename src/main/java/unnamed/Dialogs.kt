package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
}
