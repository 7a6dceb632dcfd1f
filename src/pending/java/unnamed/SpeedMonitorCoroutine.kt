/*
 * Five related lambda bodies are selected by variant; receiver holds the lambda's argument.
 * Variants 0 and 1 return a copy of the DisplaySettings they receive, and variant 2 returns a copy
 * of the MainSettings it receives, each with label passed in one argument position. Variant 3
 * requests an overlay start, variant 4 calls AppComponents.disableSdk, and variant 5 waits for
 * frames while its scope reports active. Variants 3 to 5 can suspend; variants 0 to 2 return at
 * once.
 */
package unnamed

import android.content.Context
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService

/**
 * Suspend lambdas grouped by [variant]. Variants 0 to 2 keep their captured integer in [label];
 * variants 3 to 5 use [label] as the resume point.
 */
class SpeedMonitorCoroutine : d36, u52 {
    @JvmField
    var receiver: Any? = null

    @JvmField
    val variant: Int

    @JvmField
    var label: Int = 0

    /**
     * The value goes into label, and arity is fixed at 2.
     */
    constructor(value: Int, completion: xw0?, variant: Int) : super(2, completion) {
        this.variant = variant
        label = value
    }

    /**
     * label stays 0 here, so a new instance starts at its first step. noCapture is not read.
     */
    constructor(arity: Int, completion: xw0?, variant: Int, noCapture: Boolean) : super(arity, completion) {
        this.variant = variant
    }

    /**
     * Variants 0 to 2 copy their captured label into the new instance. Variants 3 to 5 start again
     * from label 0. The value becomes the receiver in every case.
     */
    override fun create(completion: xw0?, value: Any?): xw0 {
        when (variant) {
            0 -> {
                val coroutine = SpeedMonitorCoroutine(label, completion, 0)
                coroutine.receiver = value
                return coroutine
            }
            1 -> {
                val coroutine = SpeedMonitorCoroutine(label, completion, 1)
                coroutine.receiver = value
                return coroutine
            }
            2 -> {
                val coroutine = SpeedMonitorCoroutine(label, completion, 2)
                coroutine.receiver = value
                return coroutine
            }
            3 -> {
                val coroutine = SpeedMonitorCoroutine(2, completion, 3, false)
                coroutine.receiver = value
                return coroutine
            }
            4 -> {
                val coroutine = SpeedMonitorCoroutine(2, completion, 4, false)
                coroutine.receiver = value
                return coroutine
            }
            else -> {
                val coroutine = SpeedMonitorCoroutine(2, completion, 5, false)
                coroutine.receiver = value
                return coroutine
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = im6.a
        when (variant) {
            0 -> {
                val style = value as DisplaySettings?
                return (create(completion as xw0?, style) as SpeedMonitorCoroutine).invokeSuspend(unit)
            }
            1 -> {
                val style = value as DisplaySettings?
                return (create(completion as xw0?, style) as SpeedMonitorCoroutine).invokeSuspend(unit)
            }
            2 -> {
                val settings = value as MainSettings?
                return (create(completion as xw0?, settings) as SpeedMonitorCoroutine).invokeSuspend(unit)
            }
            3 -> {
                val context = value as Context?
                return (create(completion as xw0?, context) as SpeedMonitorCoroutine).invokeSuspend(unit)
            }
            4 -> {
                val context = value as Context?
                return (create(completion as xw0?, context) as SpeedMonitorCoroutine).invokeSuspend(unit)
            }
            else -> {
                val scope = value as ky0?
                return (create(completion as xw0?, scope) as SpeedMonitorCoroutine).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = im6.a
        val suspended = ly0.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val style = receiver as DisplaySettings?
                tt2.Z(result)
                // label is the only value taken from this lambda; every other argument is the
                // zero, false or constant shown here, passed to DisplaySettings.copy as given.
                return DisplaySettings.copy(style, label, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, 8190)
            }
            1 -> {
                val style = receiver as DisplaySettings?
                tt2.Z(result)
                return DisplaySettings.copy(style, 0, 0, 0, 0, 0, false, false, 0, label, 0, 0, 0, false, 7935)
            }
            2 -> {
                val settings = receiver as MainSettings?
                tt2.Z(result)
                // As in variants 0 and 1, label is passed in one position and the other arguments
                // are the fixed values shown.
                return MainSettings.copy(
                    settings, false, false, false, false, null, false, false, false, false, 0L, 0L, false, 0L,
                    label, 0L, false, 0L, 1015807
                )
            }
            3 -> {
                val context = receiver as Context?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    tt2.Z(result)
                    val helper = OverlayService.Companion
                    // receiver is cleared and label is set to 1 before the call, so a resume goes
                    // straight to the label 1 branch with nothing else to restore.
                    receiver = null
                    label = 1
                    val request = AppServiceHelper.getOverlayRequest(context!!)
                    // Without the overlay permission, the missing-permission result is not a
                    // suspension, so the lambda finishes with im6.a. context!! throws if the
                    // lambda was given a null context.
                    if ((if (request == null) StartResult.OVERLAY_PERMISSION_MISSING else helper.requestStart(context, request, this)) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val context = receiver as Context?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    tt2.Z(result)
                    val components = AppComponents.INSTANCE
                    receiver = null
                    label = 1
                    // The same order is used as in variant 3. disableSdk receives the context even
                    // when it is null, and only a suspension changes the outcome.
                    if (components.disableSdk(context, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val state = label
                val scope: ky0?
                if (state != 0) {
                    if (state != 1) {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the scope comes back from receiver, which the loop stored before
                    // suspending.
                    scope = receiver as ky0?
                    tt2.Z(result)
                } else {
                    tt2.Z(result)
                    scope = receiver as ky0?
                }
                // Wait for a frame on every pass while the scope is still active.
                while (ro6.I(scope!!.n())) {
                    val onFrame = o63(21)
                    // The scope is stored in receiver and label is set to 1 before every wait, so
                    // each resume continues the same loop.
                    receiver = scope
                    label = 1
                    // A suspension ends this pass with COROUTINE_SUSPENDED. When ro6.I reports the
                    // scope inactive, the loop exits and im6.a is returned.
                    if (km3.v(getContext()).a(this, onFrame) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
        }
    }
}
