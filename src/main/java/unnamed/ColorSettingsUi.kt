package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.synodor.app.internetspeedmonitor.R

/** Colour rows of the settings screens and the colour editor they open. */
object ColorSettingsUi {
    /** The overlay's colour section: one row per colour, the colour bar switch, and the editor. */
    @JvmStatic
    @Composable
    fun colorSection(settings: MonitorSettings, onDisplayColorBar: (Boolean) -> Unit, colorState: StatefulLoader, applyColorEdit: () -> Unit) {
        SettingWidgets.section(stringResource(R.string.setting_label_color)) {
            colorRow(ColorTarget.MONITOR_TEXT, settings.monitorTextColor, colorState)
            colorRow(ColorTarget.MONITOR_BACKGROUND, settings.monitorBackgroundColor, colorState)
            colorRow(ColorTarget.WIFI, settings.wifiColor, colorState)
            colorRow(ColorTarget.MOBILE, settings.mobileColor, colorState)
            colorRow(ColorTarget.UPLOAD, settings.uploadColor, colorState)
            colorRow(ColorTarget.DOWNLOAD, settings.downloadColor, colorState)
            SettingWidgets.switchPreference(stringResource(R.string.setting_label_display_color_bar), settings.displayColorBar, onDisplayColorBar)
        }
        colorEditor(colorState, applyColorEdit)
    }

    /** A row naming [target] with a swatch of [color]; a tap opens the editor on it. */
    @JvmStatic
    @Composable
    fun colorRow(target: ColorTarget, color: Int, colorState: StatefulLoader) {
        val label = stringResource(labelOf(target))
        Row(
            Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { colorState.open(target, color) }.testTag(label),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Box(Modifier.size(32.dp).background(Color(color), CircleShape).border(1.dp, MaterialTheme.colorScheme.outline, CircleShape))
        }
    }

    /** The editor dialog while [colorState] has an edit open: palette, hex, alpha (backgrounds only), cancel/apply. */
    @JvmStatic
    @Composable
    fun colorEditor(colorState: StatefulLoader, applyColorEdit: () -> Unit) {
        val edit = colorState.editState ?: return
        // The current colour, made opaque, is offered as one more cell when the palette lacks it.
        val opaque = edit.colorValue or -0x1000000
        val palette = ColorPalettes.paletteFor(edit.target).let { if (opaque in it) it else it + opaque }
        AlertDialog(
            onDismissRequest = { colorState.cancel() },
            title = { Text(stringResource(labelOf(edit.target))) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Box(Modifier.fillMaxWidth().heightIn(min = 40.dp).background(Color(edit.colorValue)))
                    for (row in palette.chunked(5)) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            for (swatch in row) {
                                val value = swatch as Int
                                Box(
                                    Modifier.size(36.dp).background(Color(value), CircleShape)
                                        .border(1.dp, MaterialTheme.colorScheme.outline, CircleShape)
                                        .clickable { colorState.select(value) }
                                        .testTag("color_" + ColorPalettes.toHex(value)),
                                )
                            }
                        }
                    }
                    OutlinedTextField(
                        value = edit.hexText,
                        onValueChange = { colorState.setHex(it) },
                        singleLine = true,
                        prefix = { Text("#") },
                        modifier = Modifier.testTag("color_hex"),
                    )
                    if (edit.target.hasAlpha) {
                        Text(stringResource(R.string.setting_label_color_picker_alpha), modifier = Modifier.padding(top = 4.dp))
                        Slider(value = (edit.colorValue ushr 24) / 255f, onValueChange = { colorState.setAlpha(it) })
                    }
                    if (edit.hasError) {
                        Text(stringResource(R.string.color_save_error), color = MaterialTheme.colorScheme.error)
                    }
                }
            },
            confirmButton = {
                TextButton(
                    onClick = applyColorEdit,
                    enabled = ColorPalettes.parseHexColor(edit.hexText) != null,
                    modifier = Modifier.testTag("color_apply"),
                ) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { colorState.cancel() }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }

    @JvmStatic
    fun labelOf(target: ColorTarget): Int = when (target) {
        ColorTarget.MONITOR_TEXT, ColorTarget.APP_VIEW_TEXT -> R.string.setting_label_monitor_text_color
        ColorTarget.WIFI -> R.string.setting_label_wifi_color
        ColorTarget.MOBILE -> R.string.setting_label_mobile_color
        ColorTarget.MONITOR_BACKGROUND, ColorTarget.APP_VIEW_BACKGROUND -> R.string.setting_label_monitor_background_color
        ColorTarget.UPLOAD -> R.string.setting_label_upload_color
        ColorTarget.DOWNLOAD -> R.string.setting_label_download_color
    }
}
