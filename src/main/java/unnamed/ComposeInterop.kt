package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Hands the decompiled Java composables' calls on to Compose where the library's own form cannot
 * be called from Java (Dp-typed parameters whose JVM names are mangled).
 */
object ComposeInterop {
    /** `Modifier.heightIn(min = min.dp)`, full width when [fillWidth]. */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, fillWidth: Boolean): Modifier =
        (if (fillWidth) modifier.fillMaxWidth() else modifier).heightIn(min = min.dp)

    /** A label in the body style and the primary colour. */
    @JvmStatic
    @Composable
    fun primaryText(text: String) {
        Text(text, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.primary)
    }

    /** `HorizontalDivider(color = colorScheme.outlineVariant)` between the rows of a section. */
    @JvmStatic
    @Composable
    fun divider() {
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    }

    /** Top app bar in the primary colour with a title and a navigation icon. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun topBar(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit) {
        val colors = MaterialTheme.colorScheme
        TopAppBar(
            title = title,
            navigationIcon = navigationIcon,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colors.primary,
                navigationIconContentColor = colors.onPrimary,
                titleContentColor = colors.onPrimary,
                actionIconContentColor = colors.onPrimary,
            ),
        )
    }

    /** Title text of a top bar. */
    @JvmStatic
    @Composable
    fun title(resId: Int) {
        Text(stringResource(resId))
    }

    /** Back arrow that runs [onBack]. */
    @JvmStatic
    @Composable
    fun backIcon(onBack: () -> Unit) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
}
