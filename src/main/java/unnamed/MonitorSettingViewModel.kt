package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the monitor (overlay) appearance screen. [uiState] follows baudrate.json; each
 * setter shows the new value at once and writes it to the store on IO, where the running overlay's
 * baudrate flow picks it up.
 */
class MonitorSettingViewModel : ViewModel() {
    @JvmField
    var initialized = false

    @JvmField
    var application: Application? = null

    @JvmField
    var repository: DataStoreManager? = null

    /** The settings shown; null until the first read of baudrate.json. */
    @JvmField
    val uiState = MutableStateFlow<MonitorSettings?>(null)

    /** The colour editor's state. */
    @JvmField
    val colorState = StatefulLoader()

    /** Follows baudrate.json into [uiState] (run by SettingLoadTask on IO). */
    suspend fun loadSettings() {
        repository!!.baudrateFlow.collect { uiState.value = it }
    }

    private fun update(transform: (MonitorSettings) -> MonitorSettings) {
        uiState.value?.let { uiState.value = transform(it) }
        val store = repository!!.baudrateStore
        viewModelScope.launch(Dispatchers.IO) { store.updateData { transform(it) } }
    }

    fun setDisplaySize(value: Int) = update { it.with(displaySize = value) }
    fun setDisplayWidth(value: Int) = update { it.with(displayWidth = value) }
    fun setTypeface(value: Int) = update { it.with(typeface = value) }
    fun setShowDropShadow(value: Boolean) = update { it.with(showDropShadow = value) }
    fun setDisplayPositionX(value: Int) = update { it.with(displayPositionX = value) }
    fun setDisplayPositionY(value: Int) = update { it.with(displayPositionY = value) }
    fun setDisplayPositionXLandscape(value: Int) = update { it.with(displayPositionXLandscape = value) }
    fun setDisplayPositionYLandscape(value: Int) = update { it.with(displayPositionYLandscape = value) }
    fun setDisplayPositionLandscapeEnabled(value: Boolean) = update { it.with(displayPositionLandscapeEnabled = value) }
    fun setEnableMoveNotificationArea(value: Boolean) = update { it.with(enableMoveNotificationArea = value) }
    fun setDisplayOrientation(value: Int) = update { it.with(displayOrientation = value) }
    fun setDisplayColorBar(value: Boolean) = update { it.with(displayColorBar = value) }
    fun setDisplayUnit(value: Int) = update { it.with(displayUnit = value) }
    fun setDecimalDisplayMode(value: Int) = update { it.with(decimalDisplayMode = value) }
    fun setShortenUnitLabel(value: Boolean) = update { it.with(shortenUnitLabel = value) }
    fun setDisplayFormat(value: Int) = update { it.with(displayFormat = value) }
    fun setUpdateRate(value: Int) = update { it.with(updateRate = value) }

    /**
     * The network-state indicator's side. A running overlay resizes for it at once but picks its
     * layout (which side holds the indicator) only when it inflates, at its start; the first commit's
     * handler (ContextAction 7, with the context) is in no file.
     */
    fun setStateGravity(context: Context, value: Int) = update { it.with(stateGravity = value) }

    /**
     * Stores the colour being edited into its setting and closes the editor. The background colour
     * also sets the background transparency from its alpha (in thousandths).
     */
    fun applyColorEdit() {
        val edit = colorState.editState ?: return
        val color = edit.colorValue
        when (edit.target) {
            ColorTarget.MONITOR_TEXT -> update { it.with(monitorTextColor = color) }
            ColorTarget.MONITOR_BACKGROUND -> update {
                it.with(monitorBackgroundColor = color, backgroundTransparency = ((color ushr 24) / 255f * 1000f).toInt())
            }
            ColorTarget.WIFI -> update { it.with(wifiColor = color) }
            ColorTarget.MOBILE -> update { it.with(mobileColor = color) }
            ColorTarget.UPLOAD -> update { it.with(uploadColor = color) }
            ColorTarget.DOWNLOAD -> update { it.with(downloadColor = color) }
            else -> {
                colorState.fail()
                return
            }
        }
        colorState.cancel()
    }
}

/** A copy of the settings with the named fields changed. */
private fun MonitorSettings.with(
    displaySize: Int = this.displaySize,
    displayWidth: Int = this.displayWidth,
    displayPositionX: Int = this.displayPositionX,
    displayPositionY: Int = this.displayPositionY,
    displayPositionXLandscape: Int = this.displayPositionXLandscape,
    displayPositionYLandscape: Int = this.displayPositionYLandscape,
    displayPositionLandscapeEnabled: Boolean = this.displayPositionLandscapeEnabled,
    enableMoveNotificationArea: Boolean = this.enableMoveNotificationArea,
    backgroundTransparency: Int = this.backgroundTransparency,
    monitorTextColor: Int = this.monitorTextColor,
    monitorBackgroundColor: Int = this.monitorBackgroundColor,
    wifiColor: Int = this.wifiColor,
    mobileColor: Int = this.mobileColor,
    displayColorBar: Boolean = this.displayColorBar,
    shortenUnitLabel: Boolean = this.shortenUnitLabel,
    uploadColor: Int = this.uploadColor,
    downloadColor: Int = this.downloadColor,
    displayUnit: Int = this.displayUnit,
    decimalDisplayMode: Int = this.decimalDisplayMode,
    updateRate: Int = this.updateRate,
    displayFormat: Int = this.displayFormat,
    typeface: Int = this.typeface,
    showDropShadow: Boolean = this.showDropShadow,
    displayOrientation: Int = this.displayOrientation,
    stateGravity: Int = this.stateGravity,
): MonitorSettings = MonitorSettings(
    displaySize, displayWidth, displayPositionX, displayPositionY, displayPositionXLandscape, displayPositionYLandscape,
    displayPositionLandscapeEnabled, enableMoveNotificationArea, backgroundTransparency, monitorTextColor,
    monitorBackgroundColor, wifiColor, mobileColor, displayColorBar, shortenUnitLabel, uploadColor, downloadColor,
    displayUnit, decimalDisplayMode, updateRate, displayFormat, typeface, showDropShadow, displayOrientation, stateGravity,
)
