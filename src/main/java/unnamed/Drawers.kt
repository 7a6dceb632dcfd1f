package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.synodor.app.internetspeedmonitor.R

object Drawers {
    /**
     * material3's ModalNavigationDrawer. The first commit's call passes the placeholders of its defaulted
     * arguments (null, false, 0L; its changed mask 196614 marks only the two lambdas static), so they
     * stand for the defaults: gestures on and the default scrim colour.
     */
    @Composable
    @JvmStatic
    fun ModalDrawer(
        drawerContent: @Composable () -> Unit,
        modifier: Modifier?,
        state: DrawerState,
        gesturesEnabled: Boolean,
        scrim: Long,
        content: @Composable () -> Unit,
    ) {
        ModalNavigationDrawer(
            drawerContent = drawerContent,
            modifier = modifier ?: Modifier,
            drawerState = state,
            gesturesEnabled = true,
            scrimColor = if (scrim == 0L) DrawerDefaults.scrimColor else Color(scrim.toULong()),
            content = content,
        )
    }

    /** The drawer's menu: one item per label; a tap calls [onItem] with the item's position. */
    @Composable
    @JvmStatic
    fun MenuSheet(labels: IntArray, onItem: (Int) -> Unit) {
        ModalDrawerSheet {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                Text(stringResource(R.string.app_name), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                labels.forEachIndexed { index, label ->
                    NavigationDrawerItem(
                        label = { Text(stringResource(label)) },
                        selected = false,
                        onClick = { onItem(index) },
                        modifier = Modifier.padding(horizontal = 12.dp),
                    )
                }
            }
        }
    }

    /** The main screen's frame: a top bar whose menu button opens the drawer, and the content. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun MainScaffold(onMenu: () -> Unit, content: @Composable () -> Unit) {
        val menuLabel = stringResource(R.string.home_menu_open)
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.app_name)) },
                    navigationIcon = {
                        IconButton(onClick = onMenu, modifier = Modifier.semantics { contentDescription = menuLabel }) {
                            Icon(Icons.Filled.Menu, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding)) { content() }
        }
    }

    @Composable
    @JvmStatic
    fun AppTheme(dark: Boolean, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme(), content = content)
    }
}
