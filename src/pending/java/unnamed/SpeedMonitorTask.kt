package unnamed

import ads_mobile_sdk.al2
import ads_mobile_sdk.b01
import ads_mobile_sdk.ca2
import ads_mobile_sdk.ek2
import ads_mobile_sdk.g83
import ads_mobile_sdk.hs3
import ads_mobile_sdk.i21
import ads_mobile_sdk.ir
import ads_mobile_sdk.ko
import ads_mobile_sdk.ks3
import ads_mobile_sdk.m33
import ads_mobile_sdk.n03
import ads_mobile_sdk.nm2
import ads_mobile_sdk.s11
import ads_mobile_sdk.tn1
import ads_mobile_sdk.w01
import ads_mobile_sdk.wz0
import ads_mobile_sdk.zb
import android.content.Context
import android.content.Intent
import android.net.Network
import com.synodor.app.internetspeedmonitor.LicenseResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

// Several suspend blocks in one class; [case] selects the block that [invoke] runs.
class SpeedMonitorTask private constructor(
    private val case: Int,
    private val l: Long,
    private val target: Any?,
    private val source: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Case 5: waits for the delay, then runs the refresh for this manager and request.
     */
    constructor(delay: Long, manager: ek2, request: ko) : this(5, delay, manager, request)

    /**
     * Case 3: only the context is kept; target is null and the delay is 0.
     */
    constructor(context: Context) : this(3, 0L, null, context)

    /**
     * The caller picks the case; target stays null.
     */
    constructor(source: Any?, l: Long, case: Int) : this(case, l, null, source)

    constructor(target: Any?, l: Long, source: Any?, case: Int) : this(case, l, target, source)

    /**
     * Case 1: the holder is the target and the activity is the source.
     */
    constructor(holder: MonitorHolder, activity: LicenseResultActivity) : this(1, 0L, holder, activity)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any case outside 0 to 5, negative ones included, falls to else and needs a Network
        // source.
        when(case) {
            0 -> {
                val owner = source as CallbackOwner
                owner.callback(scope, ZValue(l))
            }
            1 -> {
                val holder = target as MonitorHolder
                val activity = source as LicenseResultActivity
                val store = holder.state
                val startTimeMillis = System.currentTimeMillis()
                store.update(MonitorBlock(2, null, 2))
                // Both entries get the same timestamp because it is read once before either
                // update.
                store.update(LimitBlock(startTimeMillis, null, 6))
                store.update(LimitBlock(startTimeMillis, null, 5))

                // Only this last step switches to the main thread; the store updates run on the
                // caller's dispatcher.
                withContext(Dispatchers.Main, ActivityBlock(activity, null, 1))
            }
            2 -> {
                val vm = source as TrafficMonitorViewModel
                // Without an app context nothing is stored or broadcast.
                val context = vm.appContext ?: return Unit

                vm.dataStoreManager?.let { dataStoreManager ->
                    val dataStoreImpl = dataStoreManager.settings
                    dataStoreImpl.update(LimitBlock(l, null, 0))
                }

                val intent = Intent("com.example.app.internetspeedmonitoraction.AUTO_HIDE_WHEN_LOW_SPEED_UPDATE").apply {
                    // Setting the package keeps the broadcast inside this app.
                    setPackage(context.packageName)
                    putExtra("extra_auto_hide_when_low_speed_enabled", ((vm.uiState.value as DialogState).autoHideWhenLowSpeedEnabled))
                    putExtra("extra_auto_hide_when_low_speed_threshold_bytes_per_sec", l)
                }
                context.sendBroadcast(intent)
                applySettings(context)
            }
            3 -> {
                val context = source as Context
                val networkRegistry = MonitorHolder.getInstance(context)
                EventSources.first(networkRegistry.events)
                // Always taken; the rest of this block never runs.
                if (true) {
                    return true
                }
                val startTimeMillis = System.currentTimeMillis()
                withContext(Dispatchers.Main, ContextBlock(context, null, 5))
                networkRegistry.state.update(LimitBlock(startTimeMillis, null, 6))
                return false
            }
            4 -> {
                val snapshot = target as EventContext
                // A snapshot that is no longer current is dropped without touching the lock.
                if (!ResourceOwner.isCurrent(snapshot, l)) {
                    return false
                }
                val state = ResourceOwner.state
                val requester = source as Requester
                val action = PendingAction(21, requester, snapshot)
                var claimed = false
                synchronized(state.lock) {
                    val current = state.currentId
                    // Run the action only for the current id and only if no other run holds it.
                    if (current != null && current == l && state.activeId == null) {
                        // The id is marked active before the action runs, so a concurrent run sees
                        // it taken.
                        state.activeId = l
                        try {
                            action.invoke()
                            claimed = true
                        } catch (e: Exception) {
                            // A failed action frees the id again so a later run can claim it.
                            state.activeId = null
                            throw e
                        }
                    }
                }
                return claimed
            }
            5 -> {
                // A zero or negative delay skips the wait.
                if (DurationMath.compare(l, 0L) > 0) {
                    Delays.delay(l)
                }
                val holder = target as ek2
                if (!(holder.c.get("gads:pc:enable_auto_refresh", false, ir.a) as Boolean)) {
                    return Unit
                }
                ek2.a(holder)

                val request = source as ko
                // Elapsed time since request.f, e.g. now 1500 and f 1000 give 500.
                val duration = System.currentTimeMillis() - request.f
                val tracer = holder.d
                val name = s11.CUI_NAME_PERSISTENT_CACHE_AUTO_REFRESH
                val config = ks3(n03(), tn1(), m33(), zb())
                val span = if (hs3.b().a == null) {
                    g83.a(tracer, name, TraceOptions, config)
                } else {
                    hs3.a(name, TraceOptions, true)
                }
                span.use {
                    try {
                        val current = hs3.a()
                        val previous = current.a.b.f
                        val message: nm2
                        if (previous != null) {
                            val builder = previous.u() as MessageBuilder
                            builder.setValue(duration)
                            message = builder.build() as nm2
                        } else {
                            val builder = nm2.v()
                            builder.setValue(duration)
                            message = builder.build() as nm2
                        }
                        current.a.b.f = message
                        (holder.b.get() as al2).a(request.b, request.c, request.d, request.e)
                    } catch (e: Throwable) {
                        span.b(e)
                        // This check must come first so this error escapes unwrapped, not as b01.
                        if (e is PassThroughError) {
                            throw e
                        }
                        // Timeouts and cancellations skip span.a; every error still reaches
                        // span.b.
                        if (e !is TimeoutSignal && e !is CancellationException) {
                            span.a(e)
                        }
                        if (e is TimeoutSignal) {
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
                val network = source as Network
                (target as ca2).a(l, network, null, false)
            }
        }
        return Unit
    }
}
