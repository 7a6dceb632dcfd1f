package unnamed

import androidx.compose.runtime.MutableState

/** Puts a value into a Compose state (kind 7: the privacy screen's consent switch). */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
