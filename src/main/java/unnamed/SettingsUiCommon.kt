package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.synodor.app.internetspeedmonitor.R

/** The main screen's option rows and link rows (material3), called from Java in compiled form. */
object SettingsUiCommon {

    /** One switch row: title, summary and a Switch; the switch's content description is the title (for tests and talkback). */
    @Composable
    @JvmStatic
    fun SwitchRow(title: String, summary: String?, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (summary != null) Text(summary, style = MaterialTheme.typography.bodySmall)
            }
            Switch(
                checked = checked,
                onCheckedChange = onChange,
                modifier = Modifier.semantics { contentDescription = title },
            )
        }
    }

    @Composable
    @JvmStatic
    fun LinkRow(title: String, onClick: () -> Unit) {
        Text(
            title,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        )
    }

    @Composable
    @JvmStatic
    fun DisplayOptionRow(enabled: Boolean, onChange: (Boolean) -> Unit) =
        SwitchRow(stringResource(R.string.home_option_show_wifi_frequency), stringResource(R.string.home_option_show_wifi_frequency_summary), enabled, onChange)

    @Composable
    @JvmStatic
    fun NotificationOptionRow(enabled: Boolean, onChange: (Boolean) -> Unit) =
        SwitchRow(stringResource(R.string.home_option_start_on_boot), stringResource(R.string.home_option_start_on_boot_summary), enabled, onChange)

    @Composable
    @JvmStatic
    fun ServiceOptionRow(enabled: Boolean, onChange: (Boolean) -> Unit) =
        SwitchRow(stringResource(R.string.home_option_auto_hide_selected_apps), stringResource(R.string.home_option_auto_hide_selected_apps_summary), enabled, onChange)

    /** Low-speed auto-hide: the switch, and the threshold picked from [entries] (positions of MainActivityCompose.THRESHOLDS). */
    @Composable
    @JvmStatic
    fun AutoHideRow(enabled: Boolean, onEnabledChange: (Boolean) -> Unit, entries: Array<String>, selected: Int, onThresholdChange: (Int) -> Unit) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            SwitchRow(stringResource(R.string.home_option_auto_hide_low_speed), stringResource(R.string.home_option_auto_hide_low_speed_summary), enabled, onEnabledChange)
            var expanded by remember { mutableStateOf(false) }
            Row(Modifier.clickable { expanded = true }.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.home_option_auto_hide_threshold), Modifier.padding(start = 8.dp).weight(1f))
                TextButton(onClick = { expanded = true }) {
                    Text(entries.getOrElse(selected) { "" })
                }
                DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    entries.forEachIndexed { index, label ->
                        DropdownMenuItem(text = { Text(label) }, onClick = {
                            expanded = false
                            onThresholdChange(index)
                        })
                    }
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun SupportLinkRow(onClick: () -> Unit) = LinkRow(stringResource(R.string.home_link_support), onClick)

    @JvmStatic
    fun mutableListOf(items: Array<HomePermissionStatusItem>): java.util.ArrayList<HomePermissionStatusItem> = arrayListOf(*items)

    @JvmStatic
    fun throwUninitialized(name: String) {
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
    }
}
