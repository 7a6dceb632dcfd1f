package unnamed

import android.content.Context
import android.widget.Toast
import com.synodor.app.internetspeedmonitor.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The data-collection (analytics) consent that the app gives the measurement SDK: whether it is
 * granted and whether the SDK's start was handed on for it. Revoking stops the SDK through
 * SdkManager; the SDK is started by SdkConfigProvider.initialize.
 */
object Consent_Analytics {
    /** Consent state: granted by the user, and the SDK start handed on while granted. */
    data class Status(val granted: Boolean, val initialized: Boolean)

    class Store {
        val status = MutableStateFlow(Status(granted = false, initialized = false))
    }

    @JvmField
    val store = Store()

    /** Grants consent; the SDK start stays to be handed on when it has not been yet. */
    fun grantConsent(context: Context): Status {
        val current = store.status.value
        val granted = Status(granted = true, initialized = current.initialized)
        store.status.value = granted
        return granted
    }

    /** Revokes consent and stops the SDK. */
    fun revokeConsent(context: Context) {
        store.status.value = Status(granted = false, initialized = false)
        SdkManager.getInstance().stop(context)
    }

    /** Marks the SDK start as handed on. */
    fun markInitialized() {
        store.status.value = store.status.value.copy(initialized = true)
    }

    fun onConsentGranted(context: Context) {
        Toast.makeText(context, context.getString(R.string.toast_weplan_analytics_enabled), Toast.LENGTH_SHORT).show()
    }

    fun onConsentRevoked(context: Context) {
        Toast.makeText(context, context.getString(R.string.toast_weplan_analytics_disabled), Toast.LENGTH_SHORT).show()
    }
}
