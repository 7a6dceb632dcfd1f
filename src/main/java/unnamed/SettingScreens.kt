package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose

/** The settings screens' frames: theme, scaffold with the activity's top bar, its content once loaded. */
object SettingScreens {
    @JvmStatic
    @Composable
    fun monitorSetting(activity: MonitorSettingActivityCompose, viewModel: MonitorSettingViewModel) {
        val settings by viewModel.uiState.collectAsState()
        MaterialTheme {
            Scaffold(topBar = { activity.ScreenContent(0, currentComposer) }) { padding ->
                val loaded = settings
                if (loaded != null) {
                    activity.SettingsScreen(Modifier.padding(padding), viewModel, loaded, currentComposer, 0)
                }
            }
        }
    }
}
