package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.synodor.app.internetspeedmonitor.R

object ComposeHelpers {
    /** The start/stop card: status title, summary and the button, whose label follows [status]. */
    @Composable
    @JvmStatic
    fun ServiceToggle(status: ProcessingState, enabled: Boolean, onClick: () -> Unit) {
        val title = when (status) {
            ProcessingState.CHECKING -> R.string.home_permission_checking
            ProcessingState.RUNNING -> R.string.home_launch_status_running
            ProcessingState.READY -> R.string.home_launch_status_stopped
            ProcessingState.PERMISSION_REQUIRED -> R.string.home_launch_status_permission_required
        }
        val summary = when (status) {
            ProcessingState.CHECKING -> R.string.home_launch_summary_checking
            ProcessingState.RUNNING -> R.string.home_launch_summary_running
            ProcessingState.READY -> R.string.home_launch_summary_ready
            ProcessingState.PERMISSION_REQUIRED -> R.string.home_launch_summary_permission_required
        }
        // While checking, the button label reuses the title string.
        val action = when (status) {
            ProcessingState.CHECKING -> R.string.home_permission_checking
            ProcessingState.RUNNING -> R.string.home_launch_button_stop
            ProcessingState.READY -> R.string.home_launch_button_start
            ProcessingState.PERMISSION_REQUIRED -> R.string.home_launch_button_grant_required
        }
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(title), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(summary), style = MaterialTheme.typography.bodyMedium)
                Button(
                    onClick = onClick,
                    enabled = enabled && status != ProcessingState.CHECKING,
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                ) { Text(stringResource(action)) }
            }
        }
    }

    /**
     * The dialog of DrawerScreen's confirmVisible flag: confirm, an extra action, and dismiss. In the
     * first commit that flag is the usage-overlay promo dialog's (PremiumPromoCoroutine 1 logs its
     * dialog_shown); the promo card that raises it and the dialog's own body are in no file, so
     * nothing here raises the flag. The text is the auto-start advice it was written with.
     */
    @Composable
    @JvmStatic
    fun ActionDialog(onDismiss: () -> Unit, onExternalAction: () -> Unit, onConfirm: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.home_auto_start_title)) },
            text = { Text(stringResource(R.string.home_auto_start_message)) },
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.home_dialog_ok)) } },
            dismissButton = {
                TextButton(onClick = {
                    onExternalAction()
                    onDismiss()
                }) { Text(stringResource(R.string.home_dialog_close)) }
            },
        )
    }
}
