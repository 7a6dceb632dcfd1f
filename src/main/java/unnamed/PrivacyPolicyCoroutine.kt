package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Suspend block with two variants.
 *
 * The privacy policy variant persists the user's consent choice, then either
 * revokes consent or grants it (ensuring a per-install UUID and starting the
 * SDK setup), refreshes the consent state and publishes the choice to the UI.
 *
 * The counted variant stores the current count, runs the keyed work inside a
 * [ClosableScope] and optionally reports the key together with the count.
 */
class PrivacyPolicyCoroutine {
    /**
     * kind 1 is the consent variant and kind 0 the counted one. The other variant's fields stay
     * null, so the !! below depend on the matching constructor.
     */
    private val kind: Int
    private val enabled: Boolean
    private val activity: PrivacyPolicyActivityCompose?
    private val context: Context?
    private val host: ComponentActivity?
    private val scope: CoroutineScope?
    private val viewState: MutableState<Boolean?>?
    private val count: IntHolder?
    private val source: CountSource?
    private val key: Any?

    constructor(
        activity: PrivacyPolicyActivityCompose,
        enabled: Boolean,
        context: Context,
        host: ComponentActivity,
        scope: CoroutineScope,
        viewState: MutableState<Boolean?>,
    ) {
        kind = 1
        this.activity = activity
        this.enabled = enabled
        this.context = context
        this.host = host
        this.scope = scope
        this.viewState = viewState
        count = null
        source = null
        key = null
    }

    constructor(count: IntHolder, source: CountSource, key: Any?, enabled: Boolean) {
        kind = 0
        this.count = count
        this.source = source
        this.key = key
        this.enabled = enabled
        activity = null
        context = null
        host = null
        scope = null
        viewState = null
    }

    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            // The counted variant requires a ClosableScope receiver; any other type throws
            // ClassCastException. The consent variant ignores the receiver.
            0 -> runCounted(receiver as ClosableScope)
            else -> handleConsent()
        }
    }

    private suspend fun runCounted(receiver: ClosableScope) {
        val count = count!!
        val source = source!!
        // The count is stored before the closed check, so it is updated even when that check
        // throws.
        count.value = source.counter().get().toInt()
        // A closed scope throws IllegalStateException before onKey runs.
        check(!receiver.closed.get()) { "This scope has already been closed." }
        withContext(receiver.context) {
            receiver.onKey(key)
        }
        if (enabled) {
            // A null key is reported with hash 0.
            source.events.post(CountEvent(key, key?.hashCode() ?: 0, count.value))
        }
    }

    private suspend fun handleConsent() {
        val context = context!!
        val scope = scope!!
        val storeManager = activity!!.consentManager
        // The choice is persisted first, so it stays stored even if revoking or granting throws.
        storeManager.dataStore.updateData { it.copy(enableWeplanAnalytics = enabled) }
        if (!enabled) {
            // Consent declined or revoked.
            Consent_Analytics.revokeConsent(context)
            // The callback is launched on the main thread, and this method does not wait for it.
            scope.launch(Dispatchers.Main) {
                Consent_Analytics.onConsentRevoked(context)
            }
        } else {
            // Consent granted: start the SDK setup if it has not run yet.
            val status = Consent_Analytics.grantConsent(context)
            if (status.granted && !status.initialized) {
                val lock = SdkSetup.lock
                var uuid = synchronized(lock) { SdkSetup.sampleId }
                // A UUID is generated only when none is stored; an existing one is reused on later
                // grants.
                if (uuid == null) {
                    uuid = synchronized(lock) {
                        UUID.randomUUID().toString().also { generated ->
                            SdkSetup.sampleId = generated
                            // Invalidate anything cached for a previous (or absent) UUID.
                            SdkSetup.cachedSample = null
                            SdkSetup.cachedSampleInfo = null
                        }
                    }
                }
                SdkConfigProvider.initialize(host!!, scope, uuid)
                scope.launch(Dispatchers.Main) {
                    Consent_Analytics.onConsentGranted(context)
                }
            }
        }
        // This runs after either branch, so the applied status reflects the revoke or grant.
        syncConsent(context)
        applyConsentStatus(context, Consent_Analytics.store.status.value)
        // The UI is updated last, only after every previous step finished without throwing.
        viewState!!.value = enabled
    }
}
