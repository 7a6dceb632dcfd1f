@file:JvmName("LayoutModifiers")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Hands Dp-valued padding and the top bar colours on to Compose for Java callers (Dp and Color are
// value classes, so the library's own functions have names Java cannot call).

/** Padding in dp on each side; mask only told which sides were left at their default (0). */
fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

/** The same padding in dp on all sides. */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** A fixed size in dp, the same on both axes. */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Top app bar colours from packed Color values. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBarColors(containerColor: Long, navigationIconContentColor: Long, titleContentColor: Long, actionIconContentColor: Long): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(
        containerColor = Color(containerColor.toULong()),
        navigationIconContentColor = Color(navigationIconContentColor.toULong()),
        titleContentColor = Color(titleContentColor.toULong()),
        actionIconContentColor = Color(actionIconContentColor.toULong()),
    )
