package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The consent switch's change handler (kind 5): runs the consent step (PrivacyPolicyCoroutine
 * kind 1) for the new value in the card's scope.
 */
class ConsentToggleAction(
    private val scope: CoroutineScope,
    private val activity: PrivacyPolicyActivityCompose,
    private val context: Context,
    private val host: ComponentActivity,
    private val checkedState: MutableState<Boolean?>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        scope.launch {
            PrivacyPolicyCoroutine(activity, enabled, context, host, scope, checkedState).invoke(this)
        }
    }
}
