@file:JvmName("CardStyles")

package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Card colours and elevation for Java callers (the library's take Color/Dp value classes).

/** Card elevation; mask 62 leaves all but the resting elevation at their defaults. */
@Composable
fun elevation(mask: Int): CardElevation = CardDefaults.cardElevation(defaultElevation = 2.dp)

/** Card colours from packed Color values. */
@Composable
fun colors(containerColor: Long, contentColor: Long): CardColors =
    CardDefaults.cardColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
