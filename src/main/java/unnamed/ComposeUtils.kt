package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.synodor.app.internetspeedmonitor.R

object ComposeUtils {
    /**
     * The overlay's position section: X/Y (and landscape X/Y behind their switch), moving into the
     * notification area, orientation and the state indicator's side.
     */
    @JvmStatic
    @Composable
    fun positionSection(
        settings: MonitorSettings,
        onLandscapeEnabled: (Boolean) -> Unit,
        onPositionXLandscape: (Int) -> Unit,
        onPositionX: (Int) -> Unit,
        onPositionYLandscape: (Int) -> Unit,
        onPositionY: (Int) -> Unit,
        onMoveNotificationArea: (Boolean) -> Unit,
        onOrientation: (Int) -> Unit,
        onStateGravity: (Int) -> Unit,
    ) {
        val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        SettingWidgets.section(stringResource(R.string.setting_label_position)) {
            SettingWidgets.switchPreference(stringResource(R.string.setting_label_position_landscape_enable), settings.displayPositionLandscapeEnabled, onLandscapeEnabled)
            if (landscape && settings.displayPositionLandscapeEnabled) {
                SettingWidgets.numberItem(stringResource(R.string.setting_label_position_x), settings.displayPositionXLandscape, onPositionXLandscape)
                SettingWidgets.numberItem(stringResource(R.string.setting_label_position_y), settings.displayPositionYLandscape, onPositionYLandscape)
            } else {
                SettingWidgets.numberItem(stringResource(R.string.setting_label_position_x), settings.displayPositionX, onPositionX)
                SettingWidgets.numberItem(stringResource(R.string.setting_label_position_y), settings.displayPositionY, onPositionY)
            }
            SettingWidgets.switchPreference(stringResource(R.string.setting_label_position_enable_move_notification_area), settings.enableMoveNotificationArea, onMoveNotificationArea)
            SettingWidgets.listPreference(stringResource(R.string.setting_label_orientation), stringArrayResource(R.array.display_orientation_entries), settings.displayOrientation, onOrientation)
            SettingWidgets.listPreference(stringResource(R.string.setting_label_state_gravity), stringArrayResource(R.array.state_gravity_entries), settings.stateGravity, onStateGravity)
        }
    }

    /** Portrait / landscape choice of which position a position section edits: [value] 0 or 1. */
    @JvmStatic
    @Composable
    fun intEffect(value: Int, onChange: (Int) -> Unit) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(selected = value == 0, onClick = { onChange(0) }, label = { Text(stringResource(R.string.setting_label_portrait)) })
            FilterChip(selected = value == 1, onClick = { onChange(1) }, label = { Text(stringResource(R.string.setting_label_landscape)) })
        }
    }
}
