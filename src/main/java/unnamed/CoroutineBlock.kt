package unnamed

import androidx.compose.material3.DrawerState
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Kind 4: closes the drawer, then runs the menu action. Kind 6: keeps the view model's premium
 * flag in step with the stored premium state (licence or running period) and marks it loaded.
 */
class CoroutineBlock private constructor(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(drawer: DrawerState, action: kotlin.jvm.functions.Function0<*>, completion: Any?, kind: Int) : this(drawer as Any, action as Any, kind)

    constructor(activity: MainActivityCompose, viewModel: TrafficMonitorViewModel, completion: Any?, kind: Int) : this(activity as Any, viewModel as Any, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> {
                (first as DrawerState).close()
                (second as kotlin.jvm.functions.Function0<*>).invoke()
            }
            else -> {
                val viewModel = second as TrafficMonitorViewModel
                val manager = viewModel.dataStoreManager ?: return
                manager.premiumFlow.collect { premium ->
                    // The key app's licence or a running premium period (a rewarded video's), as the
                    // overlay's connecting-apps check and the older screen's hasFullAccess read it.
                    val active = premium.isPro || ContextTaskCoroutine(viewModel.appContext!!, null, 7).invoke(scope) as Boolean
                    viewModel.updateState { it.copy(premium = active) }
                    viewModel.premiumStateLoaded.value = true
                }
            }
        }
    }
}
