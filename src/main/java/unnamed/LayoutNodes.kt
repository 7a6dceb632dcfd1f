package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.synodor.app.internetspeedmonitor.R
import androidx.compose.runtime.Updater

object LayoutNodes {
    /** Updater.set for Java callers: applies [value] to the node being emitted when it changed. */
    @JvmStatic
    fun <N, T> set(setter: (N, T) -> Unit, composer: Composer, value: T) {
        Updater<N>(composer).set(value, setter)
    }


    /**
     * The main screen's sections inside its column: header (start/stop), permission checklist,
     * option rows, the appearance-settings link ([onOpen]) and the body (traffic-app row, links).
     */
    @Composable
    @JvmStatic
    fun SettingsScaffold(
        header: @Composable () -> Unit,
        body: @Composable () -> Unit,
        options: @Composable () -> Unit,
        onOpen: () -> Unit,
        permissions: @Composable () -> Unit,
    ) {
        header()
        permissions()
        options()
        TextButton(onClick = onOpen) { Text(stringResource(R.string.home_link_appearance)) }
        body()
    }
}
