/*
 * Runs one SDK initialization attempt for a request: it refreshes quarantine state, applies
 * privacy settings, waits, tries to initialize and reports the result. The request id is checked
 * against the active session before and after the wait, so a superseded request stops early. Every
 * path, including early returns and exceptions, records the outcome in finally.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException

suspend fun initialize(host: ActivityHost, trackingKey: String, requestId: Long) {
    var success = false
    try {
        val quarantineState = QuarantineManager.refreshAndPublish(host)
        SdkSetup.applyPrivacyState(host, trackingKey, quarantineState)

        // Returning here leaves success false, so finally records a failed outcome for this
        // request.
        if (!isActiveSession(host, requestId)) return

        // Wait 3 s before checking the session again
        TimeUtils.waitFor(3000)

        if (!isActiveSession(host, requestId)) return

        val result = attemptInit(host, requestId, trackingKey)
        // Set only once attemptInit returns, so an exception before this point keeps success
        // false.
        success = result.isInitialized
        
        if (result.isInitialized) {
            // Already initialized: only record it, no new start
            SdkSetup.onAlreadyInitialized(trackingKey)
        } else if (!result.hasError) {
            // Not initialized without an error: report the matching status
            reportAndCheck(
                host.applicationContext, 
                trackingKey, 
                if (!result.isSdkRunning) InitStatus.SDK_NOT_RUNNING 
                else InitStatus.INITIALIZATION_FAILED
            )
        }
        
        // Privacy state is read again here instead of reusing quarantineState from the start.
        val privacy = QuarantineManager.readOnlyState.value
        val flags = result.isInitialized
        SdkCore.syncState(host, privacy, !flags, result.isSdkRunning)

    } catch (e: CancellationException) {
        // Cancellation is rethrown so it isn't logged or reported as an initialization failure.
        throw e
    } catch (e: Exception) {
        Log.w("WeplanInitialization", "Failed to initialize Weplan SDK", e)
        SdkSetup.reportInitFailure(trackingKey, InitStatus.INITIALIZATION_FAILED)
        val privacy = QuarantineManager.readOnlyState.value
        SdkCore.handleInitFailure(host, privacy, 8)
    } finally {
        state.recordOutcome(requestId, success)
    }
}
