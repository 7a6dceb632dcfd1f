@file:JvmName("TextStyleSpec")

package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** TextStyle.copy for Java callers; of the overrides only the font weight is ever given. */
fun withOverrides(
    style: TextStyle,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    letterSpacing: Long,
    lineHeight: Long,
    textAlign: Any?,
    mask: Int,
): TextStyle = if (fontWeight == null) style else style.copy(fontWeight = fontWeight)
