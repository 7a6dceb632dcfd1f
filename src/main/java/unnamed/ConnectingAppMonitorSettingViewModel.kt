package unnamed

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the connecting-app view's appearance screen. [uiState] follows connecting_app.json;
 * the setters show a value at once and store it on IO.
 */
class ConnectingAppMonitorSettingViewModel : ViewModel() {
    @JvmField
    var initialized = false

    @JvmField
    var application: Application? = null

    @JvmField
    var dataSource: DataStoreManager? = null

    /** The settings shown; null until the first read of connecting_app.json. */
    @JvmField
    val uiState = MutableStateFlow<ConnectingAppMonitorSettingUiState?>(null)

    /** The colour editor's state. */
    @JvmField
    val colorState = StatefulLoader()

    /** Follows connecting_app.json into [uiState] (run by SettingLoadTask on IO). */
    suspend fun loadSettings() {
        dataSource!!.connectingAppFlow.collect { uiState.value = it.toUiState() }
    }

    /** Stores one change of connecting_app.json. */
    suspend fun save(transform: (ConnectingAppSettings) -> ConnectingAppSettings) {
        dataSource!!.connectingAppStore.updateData { transform(it) }
    }

    private fun update(state: (ConnectingAppMonitorSettingUiState) -> ConnectingAppMonitorSettingUiState, stored: (ConnectingAppSettings) -> ConnectingAppSettings) {
        uiState.value?.let { uiState.value = state(it) }
        viewModelScope.launch(Dispatchers.IO) { save(stored) }
    }

    fun setAppViewDisplayOrientation(value: Int) = update(
        { ConnectingAppMonitorSettingUiState.`copy$default`(it, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, value, 2047) },
        { it.copy(appViewDisplayOrientation = value) },
    )

    fun setAppViewPositionLandscapeEnabled(value: Boolean) = SettingsUpdateFunction(2, this).invoke(value)

    fun setEnableMoveNotifyArea(value: Boolean) = SettingsUpdateFunction(3, this).invoke(value)

    /**
     * Stores the colour being edited (text or background; the background also sets the
     * transparency from its alpha) and closes the editor.
     */
    fun applyColorEdit() {
        val edit = colorState.editState ?: return
        when (edit.target) {
            ColorTarget.APP_VIEW_TEXT -> SettingsUpdateFunction(5, this).invoke(edit.colorValue)
            ColorTarget.APP_VIEW_BACKGROUND -> SettingsUpdateFunction(4, this).invoke(edit.colorValue)
            else -> {
                colorState.fail()
                return
            }
        }
        colorState.cancel()
    }

    /**
     * Asks the running overlay to show ([visible]) or hide the connecting-app view as a preview
     * while this screen is in front.
     */
    fun setPreviewVisible(visible: Boolean) {
        val context = application ?: return
        context.sendBroadcast(
            Intent(ACTION_CONNECTING_APP_VIEW_UPDATE)
                .setPackage(context.packageName)
                .putExtra(EXTRA_PREVIEW, visible),
        )
    }

    companion object {
        const val ACTION_CONNECTING_APP_VIEW_UPDATE = "com.synodor.app.internetspeedmonitoraction.CONNECTING_APP_VIEW_UPDATE"
        const val EXTRA_PREVIEW = "extra_connecting_app_view_preview"
    }
}

private fun ConnectingAppSettings.toUiState() = ConnectingAppMonitorSettingUiState(
    appViewSize, appViewPositionX, appViewPositionY, appViewPositionXLandscape, appViewPositionYLandscape,
    appViewPositionLandscapeEnabled, enableMoveNotifyArea, appViewBackgroundTransparency, appViewTextColor,
    appViewBackgroundColor, appViewDisplayTime, appViewDisplayOrientation,
)
