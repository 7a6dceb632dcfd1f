package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.synodor.app.internetspeedmonitor.R
import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose
import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose
import com.synodor.app.internetspeedmonitor.compose.activity.SelectedAppAutoHideSettingActivityCompose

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

    @JvmStatic
    @Composable
    fun connectingAppSetting(activity: ConnectingAppMonitorSettingActivityCompose, viewModel: ConnectingAppMonitorSettingViewModel) {
        val settings by viewModel.uiState.collectAsState()
        MaterialTheme {
            Scaffold(topBar = { activity.Screen(0, currentComposer) }) { padding ->
                val loaded = settings
                if (loaded != null) {
                    activity.SettingList(Modifier.padding(padding), viewModel, loaded, currentComposer, 0)
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun selectedAppAutoHide(activity: SelectedAppAutoHideSettingActivityCompose, viewModel: AutoHideViewModel) {
        val apps by viewModel.apps.collectAsState()
        val selected by viewModel.selectedPackages.collectAsState()
        MaterialTheme {
            Scaffold(topBar = {
                ComposeInterop.topBar(
                    { ComposeInterop.title(R.string.selected_app_auto_hide_setting_title) },
                    { ComposeInterop.backIcon { activity.finish() } },
                )
            }) { padding ->
                val list = apps
                if (list == null) {
                    Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                } else {
                    LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                        item {
                            Text(
                                stringResource(R.string.selected_app_auto_hide_setting_message),
                                style = MaterialTheme.typography.bodyMedium,
                                modifier = Modifier.padding(16.dp),
                            )
                        }
                        items(list, key = { it.packageName }) { app ->
                            val checked = app.packageName in selected
                            Row(
                                Modifier.fillMaxWidth()
                                    .clickable { viewModel.setSelected(app.packageName, !checked) }
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Column(Modifier.weight(1f)) {
                                    Text(app.label, style = MaterialTheme.typography.bodyLarge)
                                    Text(app.packageName, style = MaterialTheme.typography.bodySmall)
                                }
                                Checkbox(
                                    checked = checked,
                                    onCheckedChange = { viewModel.setSelected(app.packageName, it) },
                                    modifier = Modifier.testTag(app.packageName),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
