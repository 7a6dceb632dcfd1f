package unnamed

import android.content.Context
import android.content.Intent
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Switch callbacks that need a scope and a context. Kind 1: traffic-app detection; without premium
 * it opens the premium screen (extra_entry detect_traffic_app_toggle), otherwise it stores the
 * setting. (Kind 20, the auto-hide switch, is the first commit's SwitchLambda 20.)
 */
class UsageToggleAction(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: TrafficMonitorViewModel,
    private val premium: Boolean,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val enabled = value as Boolean
        if (kind == 1) {
            if (enabled && !premium) {
                val intent = Intent(context, PremiumStatusActivityCompose::class.java)
                intent.putExtra("extra_entry", "detect_traffic_app_toggle")
                context.startActivity(intent)
                return Unit
            }
            scope.launch(Dispatchers.IO) { viewModel.setTrafficAppDetection(enabled) }
        }
        return Unit
    }
}
