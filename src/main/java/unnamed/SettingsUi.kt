package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.synodor.app.internetspeedmonitor.R

object SettingsUi {
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @Composable
    @JvmStatic
    fun SystemOptionRow(enabled: Boolean, onChange: (Boolean) -> Unit) =
        SettingsUiCommon.SwitchRow(stringResource(R.string.home_option_dark_mode), stringResource(R.string.home_option_dark_mode_summary), enabled, onChange)

    @Composable
    @JvmStatic
    fun ExtraOptionRow(enabled: Boolean, onChange: (Boolean) -> Unit) =
        SettingsUiCommon.SwitchRow(stringResource(R.string.home_option_auto_hide_full_screen), stringResource(R.string.home_option_auto_hide_full_screen_summary), enabled, onChange)

    @Composable
    @JvmStatic
    fun InfoLinkRow(onClick: () -> Unit) = SettingsUiCommon.LinkRow(stringResource(R.string.home_link_info), onClick)

    @Composable
    @JvmStatic
    fun StoreLinkRow(onClick: () -> Unit) = SettingsUiCommon.LinkRow(stringResource(R.string.home_link_store), onClick)

    /**
     * Traffic-app detection: the switch works when [availability] is AVAILABLE; otherwise the row
     * names what is missing and offers [onRequirementAction] (premium or usage access).
     */
    @Composable
    @JvmStatic
    fun UsageOverlayRow(
        enabled: Boolean,
        availability: UsageOverlayAvailability,
        onRequirementAction: () -> Unit,
        onDetailsAction: () -> Unit,
        onToggle: (Boolean) -> Unit,
    ) {
        val title = stringResource(R.string.home_option_detect_traffic_app)
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.bodyLarge)
                    val summary = when (availability) {
                        UsageOverlayAvailability.CHECKING -> R.string.home_permission_checking
                        UsageOverlayAvailability.PREMIUM_REQUIRED -> R.string.home_option_detect_traffic_app_premium
                        UsageOverlayAvailability.USAGE_ACCESS_REQUIRED -> R.string.home_option_detect_traffic_app_usage_access
                        UsageOverlayAvailability.AVAILABLE -> R.string.home_option_detect_traffic_app_summary
                    }
                    Text(stringResource(summary), style = MaterialTheme.typography.bodySmall)
                }
                Switch(
                    checked = enabled,
                    onCheckedChange = onToggle,
                    enabled = availability != UsageOverlayAvailability.CHECKING,
                    modifier = Modifier.semantics { contentDescription = title },
                )
            }
            Row(Modifier.padding(horizontal = 8.dp)) {
                if (availability == UsageOverlayAvailability.PREMIUM_REQUIRED || availability == UsageOverlayAvailability.USAGE_ACCESS_REQUIRED) {
                    TextButton(onClick = onRequirementAction) { Text(stringResource(R.string.home_permission_open_management)) }
                }
                TextButton(onClick = onDetailsAction) { Text(stringResource(R.string.home_link_details)) }
            }
        }
    }
}
