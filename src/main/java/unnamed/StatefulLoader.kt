package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * State of the colour editor that a settings screen opens for one colour at a time. [editState] is
 * null while no editor is open. The view model's applyColorEdit reads the edit and stores it.
 */
class StatefulLoader {
    var editState: EditState? by mutableStateOf(null)
        private set

    /** Opens the editor for [target], starting from [color]. */
    fun open(target: ColorTarget, color: Int) {
        editState = EditState(target, color, ColorPalettes.toHex(color), false)
    }

    /** Picks an opaque colour from the palette, keeping the edited alpha. */
    fun select(color: Int) {
        val edit = editState ?: return
        val argb = (edit.colorValue and -0x1000000) or (color and 0xFFFFFF)
        editState = edit.copy(colorValue = argb, hexText = ColorPalettes.toHex(argb), hasError = false)
    }

    /** Sets the alpha to [fraction] (0..1) of opaque. */
    fun setAlpha(fraction: Float) {
        val edit = editState ?: return
        val alpha = Math.round(fraction.coerceIn(0f, 1f) * 255f)
        editState = edit.copy(colorValue = (alpha shl 24) or (edit.colorValue and 0xFFFFFF))
    }

    /** Takes typed hex text; a valid RRGGBB value becomes the colour, keeping the alpha. */
    fun setHex(text: String) {
        val edit = editState ?: return
        val parsed = ColorPalettes.parseHexColor(text)
        editState = if (parsed == null) {
            edit.copy(hexText = text)
        } else {
            edit.copy(hexText = text, colorValue = (edit.colorValue and -0x1000000) or (parsed and 0xFFFFFF))
        }
    }

    /** Marks that storing the edit failed, so the editor shows the error. */
    fun fail() {
        editState = editState?.copy(hasError = true)
    }

    /** Closes the editor without storing. */
    fun cancel() {
        editState = null
    }
}
