@file:JvmName("TextComposable")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Material3 Text for Java callers: colours as packed values (0 = unspecified; the text units given are left at their defaults),
 * textAlign as TextAlign's int value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end).
 */
@Composable
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = 0L,
    fontSize: Long = 0L,
    fontWeight: FontWeight? = null,
    letterSpacing: Long = 0L,
    textAlign: Int = 0,
    lineHeight: Long = 0L,
    overflow: Int = 0,
    softWrap: Boolean = true,
    maxLines: Int = 0,
    minLines: Int = 0,
    style: TextStyle? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontWeight = fontWeight,
        textAlign = when (textAlign) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> null
        },
        overflow = if (overflow == 0) TextOverflow.Clip else TextOverflow.Ellipsis,
        softWrap = softWrap,
        maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
        minLines = if (minLines <= 0) 1 else minLines,
        style = style ?: TextStyle.Default,
    )
}
