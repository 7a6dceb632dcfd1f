package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.synodor.app.internetspeedmonitor.R

/** The overlay's size section: display size as a number, width slider, typeface and drop shadow. */
object SizeSettingsUi {
    @JvmStatic
    @Composable
    fun sizeSection(
        settings: MonitorSettings,
        onDisplaySize: (Int) -> Unit,
        onDisplayWidth: (Int) -> Unit,
        onTypeface: (Int) -> Unit,
        onShowDropShadow: (Boolean) -> Unit,
    ) {
        SettingWidgets.section(stringResource(R.string.monitor_size_section)) {
            SettingWidgets.numberItem(stringResource(R.string.setting_label_display_size), settings.displaySize, onDisplaySize)
            ComposeInterop.divider()
            SettingWidgets.sliderPreference(stringResource(R.string.setting_label_display_width), settings.displayWidth, 0f, 40f, 0, onDisplayWidth)
            ComposeInterop.divider()
            SettingWidgets.listPreference(stringResource(R.string.setting_label_typeface), stringArrayResource(R.array.typeface_entries), settings.typeface, onTypeface)
            SettingWidgets.switchPreference(stringResource(R.string.setting_label_dropshadow), settings.showDropShadow, onShowDropShadow)
        }
    }
}
