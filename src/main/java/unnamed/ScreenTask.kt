package unnamed

import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Tasks run when a screen starts, chosen by kind: 5 reads the stored data-collection consent of
 * the privacy screen.
 */
class ScreenTask(
    private val activity: PrivacyPolicyActivityCompose,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = activity.consentManager.mainFlow.first().enableWeplanAnalytics
}
