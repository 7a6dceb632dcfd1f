package unnamed

import androidx.compose.material3.ColorScheme

/**
 * The theme's colours as packed Color values, for Java callers (ColorScheme's getters return the
 * Color value class, whose names Java cannot call).
 */
class ColorTokens private constructor(scheme: ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val secondaryContainer: Long = scheme.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer: Long = scheme.onSecondaryContainer.value.toLong()
    @JvmField val onBackground: Long = scheme.onBackground.value.toLong()
    @JvmField val surface: Long = scheme.surface.value.toLong()
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()

    companion object {
        @JvmStatic
        fun of(scheme: ColorScheme): ColorTokens = ColorTokens(scheme)
    }
}
