package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1: DrawerScreen's effect on its confirmVisible flag. It does nothing here. The first
 * commit's body is the pending PremiumPromoCoroutine kind 1 (same (state, completion, 1) form, read
 * of MainActivityCompose): while the flag is true it logs ism_usage_overlay_promo stage
 * dialog_shown, so the first commit's flag is the usage-overlay promo dialog's, which no built
 * composable shows; here the flag shows the auto-start dialog.
 */
class FlagEffectBlock(
    @Suppress("UNUSED_PARAMETER") flag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
