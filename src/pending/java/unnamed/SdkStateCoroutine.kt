/*
 * Runs one of four suspend actions from a single object. Each secondary constructor fixes kind and
 * decides what the shared payload and context slots hold. run then casts those slots back
 * according to kind. The result is a component restart, a view animation, an SDK-running check or
 * report, or a waterfall-state update.
 */
package unnamed

import ads_mobile_sdk.ac3
import ads_mobile_sdk.bb2
import ads_mobile_sdk.zr0
import android.content.Context

class SdkStateCoroutine private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val payload: Any?,
    private val context: Any?,
) {
    constructor(holder: ComponentHolder, flag: Boolean) : this(0, flag, null, holder)

    constructor(target: ViewTarget, flag: Boolean, animation: Animation) : this(1, flag, target, animation)

    constructor(flag: Boolean, name: String, context: Context) : this(2, flag, name, context)

    constructor(response: ac3, request: bb2, flag: Boolean) : this(3, flag, response, request)

    /**
     * The casts only succeed because each kind is set by exactly one constructor with matching
     * argument types.
     */
    suspend fun run(): Unit {
        when (kind) {
            0 -> start(context as ComponentHolder)
            1 -> adjust(payload as ViewTarget, context as Animation)
            2 -> initialize(flag, payload as String, context as Context)
            else -> resolve(payload as ac3, context as bb2)
        }
    }

    /**
     * Does nothing when the holder has no component. Otherwise it dispatches an InitRequest and
     * then calls update with false, then true.
     */
    private suspend fun start(holder: ComponentHolder) {
        val components = holder.component ?: return
        components.dispatcher.execute(InitRequest(flag, null, 8))
        components.update(false)
        components.update(true)
    }

    private suspend fun adjust(target: ViewTarget, animation: Animation) {
        val f = if (flag) 1f else 0.8f
        ViewTarget.animate(target, f, animation)
    }

    /**
     * The parameter flag takes the field's place. When true, it checks or reports through
     * callbacks. When false, it reports directly with the context.
     */
    private suspend fun initialize(flag: Boolean, name: String, context: Context) {
        val reason = WeplanAnalyticsReason.SDK_NOT_RUNNING
        if (flag) {
            WeplanInitializer2.checkOrReport(
                name,
                true,
                reason,
                ReportCallback(2, null, 4),
                SdkSetup::reportRunning,
                SdkSetup::reportUnavailable
            )
            return
        }
        WeplanInitializer2.reportAndCheck(context, name, reason)
    }

    private suspend fun resolve(response: ac3, request: bb2) {
        val ld = request.e
        val format = request.d
        val rd = request.j
        val t = response.b.t

        // Only a non-null t is recorded before the state is read.
        if (t != null) {
            rd.a(t, format.key(), ld)
        }

        val state = rd.a(format.key(), ld)

        // With flag set, c is called only for HAS_WATERFALL. Without it, d is called for every
        // state except INVALID.
        if (flag) {
                if (state == zr0.HAS_WATERFALL) {
                    rd.c(format.key(), ld)
                }
        } else {
            if (state == zr0.INVALID) return

            rd.d(format.key(), ld)
        }
    }
}
