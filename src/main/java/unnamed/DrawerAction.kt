package unnamed

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Opens (kind 0) or closes (kind 1, the back handler) the main screen's drawer. */
class DrawerAction(
    private val scope: CoroutineScope,
    private val drawer: DrawerState,
    private val kind: Int,
) : Action {
    override fun invoke(): Any {
        scope.launch {
            if (kind == 0) drawer.open() else drawer.close()
        }
        return Unit
    }
}
