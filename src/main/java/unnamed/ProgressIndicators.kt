@file:JvmName("ProgressIndicators")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Material3 indeterminate CircularProgressIndicator for Java callers: colours as packed values
 * (0 = the default), strokeWidth in dp (0 = the default).
 */
@Composable
fun circular(
    modifier: Modifier = Modifier,
    color: Long = 0L,
    strokeWidth: Float = 0f,
    trackColor: Long = 0L,
    strokeCap: Int = 0,
    gapSize: Float = 0f,
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = if (color == 0L) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        strokeWidth = if (strokeWidth > 0f) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
        trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
        strokeCap = if (strokeCap == 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap.Round,
    )
}
