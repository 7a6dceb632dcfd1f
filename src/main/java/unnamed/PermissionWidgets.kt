package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.synodor.app.internetspeedmonitor.R

object PermissionWidgets {
    /** The permission checklist card: one line per item with its state, and the "open management" action. */
    @Composable
    @JvmStatic
    fun PermissionChecklist(items: List<HomePermissionStatusItem>, checked: Boolean, onOpen: () -> Unit) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.home_permission_title), style = MaterialTheme.typography.titleMedium)
                if (!checked) {
                    Text(stringResource(R.string.home_permission_checking))
                } else {
                    for (item in items) {
                        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(stringResource(label(item.kind)), Modifier.weight(1f))
                            val state = when {
                                item.granted -> R.string.home_permission_granted
                                item.requirement == PermissionRequirement.REQUIRED -> R.string.home_permission_required
                                else -> R.string.home_permission_optional
                            }
                            Text(stringResource(state), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
                TextButton(onClick = onOpen) { Text(stringResource(R.string.home_permission_open_management)) }
            }
        }
    }

    private fun label(type: PermissionType): Int = when (type) {
        PermissionType.OVERLAY -> R.string.home_permission_item_overlay
        PermissionType.NOTIFICATION -> R.string.home_permission_item_notification
        PermissionType.LOCATION -> R.string.home_permission_item_location
        PermissionType.USAGE_STATS -> R.string.home_permission_item_usage_stats
        PermissionType.BATTERY_OPTIMIZATION -> R.string.home_permission_item_battery
        PermissionType.UNUSED_APP_RESTRICTIONS -> R.string.home_permission_item_unused_app
    }
}
