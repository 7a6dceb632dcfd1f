package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 8: DrawerScreen's effect with its remembered once-flag. It does nothing here. The first
 * commit's body is the pending CoroutineTask case 8 (same (receiver, flag, completion, 8) form,
 * read of MainActivityCompose): when the receiver says the usage-overlay promo card is visible and
 * the flag is still false, it logs ism_usage_overlay_promo stage card_shown and sets the flag. No
 * built composable shows that card, and nothing else reads the flag.
 */
class EffectBlock(
    @Suppress("UNUSED_PARAMETER") settings: DialogState,
    @Suppress("UNUSED_PARAMETER") runningTracked: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
