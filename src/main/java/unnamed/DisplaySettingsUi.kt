package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.synodor.app.internetspeedmonitor.R

/** The overlay's display section (format, unit, decimals, short unit label) and its update rate. */
object DisplaySettingsUi {
    @JvmStatic
    @Composable
    fun unitSection(
        settings: MonitorSettings,
        onDisplayUnit: (Int) -> Unit,
        onDecimalDisplayMode: (Int) -> Unit,
        onShortenUnitLabel: (Boolean) -> Unit,
        onDisplayFormat: (Int) -> Unit,
    ) {
        val rows = DisplaySettingsScreen(settings.displayFormat, onDisplayFormat, settings, onDisplayUnit, onDecimalDisplayMode, onShortenUnitLabel)
        SettingWidgets.section(stringResource(R.string.setting_label_display)) {
            rows.invoke(this, currentComposer, 0)
        }
    }

    @JvmStatic
    @Composable
    fun updateRateSection(settings: MonitorSettings, onUpdateRate: (Int) -> Unit) {
        SettingWidgets.section(stringResource(R.string.setting_label_other)) {
            SettingWidgets.listPreference(stringResource(R.string.setting_label_update_rate), stringArrayResource(R.array.update_rate_entries), settings.updateRate, onUpdateRate)
            SettingWidgets.valueHeader(stringResource(R.string.setting_summary_update_rate), "")
        }
    }
}
