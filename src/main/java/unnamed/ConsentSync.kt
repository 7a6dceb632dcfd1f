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

/** Reports the consent state that now applies (ism_weplan_status). */
fun applyConsentStatus(context: Context, status: Consent_Analytics.Status) {
    FirebaseLogger.logWeplanStatus(if (status.granted) "enabled" else "disabled", "privacy_policy")
}
