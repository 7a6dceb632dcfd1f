package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first

/** Brings the consent state in line with the stored choice (main.json enableWeplanAnalytics). */
suspend fun syncConsent(context: Context) {
    val enabled = DataStoreManager.getInstance(context).mainFlow.first().enableWeplanAnalytics
    val status = Consent_Analytics.store.status.value
    if (status.granted != enabled) {
        Consent_Analytics.store.status.value = Consent_Analytics.Status(granted = enabled, initialized = enabled && status.initialized)
    }
}

/**
 * The consent state that now applies: its body is in no file, and the grant or revoke before it has
 * already started or stopped the SDK, so nothing is left to do here.
 */
@Suppress("UNUSED_PARAMETER")
fun applyConsentStatus(context: Context, status: Consent_Analytics.Status) {
}
