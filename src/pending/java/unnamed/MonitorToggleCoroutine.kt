// Kinds 2-4 of the first commit's MonitorToggleCoroutine (message host, ads SDK init and request).
// Nothing in the tree creates them; kinds 0 (the main screen's monitor toggle) and 1 (the overlay's
// attach, created by OverlayStateCoroutine as MonitorToggle) are in
// src/main/java/unnamed/MonitorToggleCoroutine.kt.
package unnamed

import ads_mobile_sdk.b01
import ads_mobile_sdk.g83
import ads_mobile_sdk.hs3
import ads_mobile_sdk.i21
import ads_mobile_sdk.ks3
import ads_mobile_sdk.l61
import ads_mobile_sdk.m33
import ads_mobile_sdk.n03
import ads_mobile_sdk.o00
import ads_mobile_sdk.p61
import ads_mobile_sdk.s11
import ads_mobile_sdk.tn1
import ads_mobile_sdk.w01
import ads_mobile_sdk.wz0
import ads_mobile_sdk.zb
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Suspend block shared by several callers; [kind] selects the work that runs.
class MonitorToggleCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val label: Int,
    private val third: Any?,
    private val flag: Boolean,
    private val fourth: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Builds kind 2. The store goes in the last slot and the messages in the second and third,
     * which is where invoke reads them.
     */
    constructor(
        host: MessageHost,
        flag: Boolean,
        enabledMessage: String,
        disabledMessage: String,
        store: SettingsStore
    ) : this(2, host, enabledMessage, 0, disabledMessage, flag, store)

    constructor(
        sdkInitializer: o00,
        flag: Boolean,
        text: String
    ) : this(3, null, null, 0, sdkInitializer, flag, text)

    /**
     * Builds kind 4, which invoke handles in its else branch. Any kind other than 2 or 3 therefore
     * has its slots read with this constructor's layout.
     */
    constructor(
        client: p61,
        primary: String,
        secondary: String,
        extras: Map<String, String>,
        flag: Boolean
    ) : this(4, client, primary, 0, secondary, flag, extras)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            2 -> {
                // The preference write runs on the IO dispatcher and finishes before the message
                // is shown. A true flag shows enabledMessage, false shows disabledMessage.
                withContext(Dispatchers.IO, PreferenceUpdateTask(fourth as SettingsStore, flag, null, 0))
                val host = first as MessageHost
                host.showMessage(if (flag) second as String else third as String)
                Unit
            }
            3 -> {
                val sdkInitializer = third as o00
                // Under the initializer's lock, invoke returns false at once when
                // o00.a(sdkInitializer) is false. Otherwise the current elapsed realtime is stored
                // in u and t is set before the lock is released.
                sdkInitializer.s.withLock {
                    if (!o00.a(sdkInitializer)) {
                        return false
                    }
                    sdkInitializer.u = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                    sdkInitializer.t = true
                }
                val tracer = sdkInitializer.n
                val spanName = s11.CUI_NAME_SDKINIT_CLD
                val attributes = EmptyTraceAttributes
                val options = ks3(n03(), tn1(), m33(), zb())
                val text = fourth as String
                // When hs3.b().a is non-null the span comes from hs3.a. Otherwise it is opened on
                // the initializer's n with the ks3 options.
                val span = if (hs3.b().a != null) {
                    hs3.a(spanName, attributes, true)
                } else {
                    g83.a(tracer, spanName, attributes, options)
                }
                // The value of the try is the value of this branch and so of invoke. Every failure
                // leaves through one of the throws below.
                span.use {
                    try {
                        o00.a(sdkInitializer, flag, text)
                    } catch (e: Throwable) {
                        // span.b gets every throwable first, and RethrownError is rethrown
                        // unchanged. span.a is called only when the throwable is neither
                        // UnrecordedException nor CancellationException. Those two are then
                        // wrapped in i21 and wz0. w01 is rethrown as is, and everything else is
                        // wrapped in b01.
                        span.b(e)
                        if (e is RethrownError) {
                            throw e
                        }
                        if (e !is UnrecordedException && e !is CancellationException) {
                            span.a(e)
                        }
                        if (e is UnrecordedException) {
                            throw i21(e)
                        }
                        if (e is CancellationException) {
                            throw wz0(e)
                        }
                        if (e is w01) {
                            throw e
                        }
                        throw b01(e)
                    }
                }
            }
            else -> {
                val client = first as p61
                val primary = second as String
                val secondary = third as String
                @Suppress("UNCHECKED_CAST")
                val extras = fourth as Map<String, String>
                // Suspends until the l61 callback resumes the continuation; resumed is the flag
                // that callback shares. sendRequest runs while holding the monitor of
                // client.c.value, so two sends through the same object cannot overlap.
                suspendCancellableCoroutine<Any?> { continuation ->
                    val resumed = AtomicBoolean(false)
                    val callback = l61(resumed, continuation)
                    synchronized(client.c.value as RequestService) {
                        (client.c.value as DefaultRequestService).sendRequest(primary, secondary, callback, extras, flag)
                    }
                }
                // The value the continuation resumes with is dropped, and this branch returns
                // Unit.
                Unit
            }
        }
    }
}
