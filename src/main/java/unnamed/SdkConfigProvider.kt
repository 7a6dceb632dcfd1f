package unnamed

import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope

/** Hands the measurement SDK's start on (SdkManager) for a granted consent and its sample id. */
object SdkConfigProvider {
    @JvmStatic
    fun initialize(host: ComponentActivity, scope: CoroutineScope, sampleId: String) {
        SdkManager.getInstance().initialize(host)
        Consent_Analytics.markInitialized()
    }
}
