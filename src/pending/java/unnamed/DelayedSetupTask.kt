/*
 * Runs one of nine suspendable tasks, chosen by kind and driven by a small resumable state machine
 * in label. invoke builds a fresh copy with the new continuation and starts it. invokeSuspend then
 * branches on kind and label. On label 0, a branch casts first, second and third to the types it
 * needs, sets label and makes exactly one suspending call. A later call with label set handles the
 * resume. Because the three slots are untyped, each constructor call must put its arguments in the
 * slot order its kind reads.
 */
package unnamed

import android.content.Context
import android.view.View
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose
import com.synodor.app.internetspeedmonitor.receiver.BootReceiver

/**
 * Several single-argument suspend tasks sharing one class; [kind] selects which one runs
 * and how [first], [second] and [third] are used.
 */
public class DelayedSetupTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    continuation: xw0?,
    @JvmField val kind: Int
) : d36(1, continuation), g52 {
    /**
     * Resume point. It is 0 before the first run, and 1 (2 for kind 3) while the single suspending
     * call is pending. Any other non-zero value is reported with the resume-before-invoke message.
     */
    @JvmField
    var label = 0

    /**
     * Takes context before ls but stores ls as second and context as third, which is the slot
     * order the kind-1 branch reads.
     */
    constructor(compose: MainActivityCompose?, context: Context?, ls: ls5?, continuation: xw0?) :
        this(compose, ls, context, continuation, 1)

    /**
     * Stores the listener name as first, nz as second and reward as third under kind 8. That kind
     * has no case of its own, so it falls to the else branches.
     */
    constructor(listenerName: String?, nz: nz7?, continuation: xw0?, reward: u65?) :
        this(listenerName, nz, reward, continuation, 8)

    /**
     * Never advances this instance's label. Each call casts the slots back to the types of this
     * kind, builds a new task with the given continuation and runs it from label 0.
     */
    override fun invoke(o: Any?): Any? {
        val unit = im6.a
        val continuation = o as xw0?
        return when (kind) {
            0 -> DelayedSetupTask(first as SettingsStore?, second as BootReceiver?, third as Context?, continuation, 0).invokeSuspend(unit)
            // Passes third as the context argument and second as the ls argument. The secondary
            // constructor swaps them again, so the copy ends up with the same slot layout as this
            // task.
            1 -> DelayedSetupTask(first as MainActivityCompose?, third as Context?, second as ls5?, continuation).invokeSuspend(unit)
            2 -> DelayedSetupTask(first as ni4?, second as ze6?, third as u52?, continuation, 2).invokeSuspend(unit)
            3 -> DelayedSetupTask(first as jd6?, second as x31?, third as iy3?, continuation, 3).invokeSuspend(unit)
            4 -> DelayedSetupTask(first as v52?, second as ads_mobile_sdk.r31?, third as ads_mobile_sdk.p9?, continuation, 4).invokeSuspend(unit)
            5 -> DelayedSetupTask(first as ads_mobile_sdk.hf?, second as String?, third as ads_mobile_sdk.be?, continuation, 5).invokeSuspend(unit)
            6 -> DelayedSetupTask(first as ads_mobile_sdk.h41?, second as ads_mobile_sdk.ze2?, third as ads_mobile_sdk.aq1?, continuation, 6)
                .invokeSuspend(unit)
            7 -> DelayedSetupTask(first as ads_mobile_sdk.je2?, second as View?, third as ads_mobile_sdk.tx0?, continuation, 7).invokeSuspend(unit)
            else -> DelayedSetupTask(first as String?, second as nz7?, continuation, third as u65?).invokeSuspend(unit)
        }
    }

    /**
     * o is the value this task starts or resumes with. Each branch hands it to tt2.Z on both entry
     * and resume. A branch returns COROUTINE_SUSPENDED, unit, the inner call's result, or null for
     * an unknown label.
     */
    override fun invokeSuspend(o: Any?): Any? {
        var result: Any? = o
        var unit: Any? = im6.a
        // When an inner call returns this marker, the branch returns it unchanged. This method is
        // then called again later, with label already set, and takes the resume path.
        val suspended = ly0.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                    } else {
                        // Reached for any non-zero label other than 1. The branch then returns
                        // null instead of unit.
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    tt2.Z(result)
                    // Both helper tasks are built with null continuations and handed to
                    // BootTaskRunner.run. That call is the only one that receives this task as its
                    // continuation.
                    val check = DataStoreTask(first as SettingsStore?, null, 0)
                    val task = ComponentTask(second as BootReceiver?, third as Context?, null, 2)
                    // Set before the call. If run suspends, the resumed call takes the state == 1
                    // path and returns unit without rebuilding the tasks.
                    label = 1
                    if (BootTaskRunner.run(check, task, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val context = third as Context?
                val compose = first as MainActivityCompose
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    tt2.Z(result)
                    // LoadSettingsTask kind 0 yields startupOption from the settings. It is passed
                    // to StartupTaskRunner.run first, followed by ContextAction kind 8, then
                    // ComponentTask kind 5 with ls5, then ComponentTask kind 6 with the context.
                    val settingTask = LoadSettingsTask(compose, null, 0)
                    val action = ContextAction(context, 8)
                    val firstTask = ComponentTask(compose, second as ls5?, null, 5)
                    val secondTask = ComponentTask(compose, context, null, 6)
                    label = 1
                    if (StartupTaskRunner.run(settingTask, action, firstTask, secondTask, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    tt2.Z(result)
                    val target = first as ni4
                    val argument = second as ze6?
                    val block = third as u52?
                    label = 1
                    // Unlike kinds 0 and 1, this kind returns the callee's own value to the
                    // caller, not unit.
                    result = target.e(argument, block, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            3 -> {
                // The finishing owner.a() runs on every exit unless priority is PreventUserInput:
                // normal completion, a throw during the call, or a throw on resume.
                val priority = third as iy3?
                val value = second as x31?
                val owner = first as jd6
                val state = label
                val preventUserInput = iy3.PreventUserInput
                if (state != 0) {
                    // Resume accepts label 1 or 2, although this branch only ever sets 2.
                    if (state != 1 && state != 2) {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        tt2.Z(result)
                    } catch (e: Throwable) {
                        // Matches the first-run catch, so a failure delivered on resume also calls
                        // owner.a() before it is rethrown.
                        if (priority != preventUserInput) {
                            owner.a()
                        }
                        throw e
                    }
                } else {
                    tt2.Z(result)
                    try {
                        val block = ro(value, null, 18)
                        // Label 2 is set before the call, so a suspension resumes into the try
                        // around tt2.Z above.
                        label = 2
                        if (bf9.Y(1500L, block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (priority != preventUserInput) {
                            owner.a()
                        }
                        throw e
                    }
                }
                // Reached after a normal resume, or on the first run when bf9.Y returns without
                // suspending. If the call suspends, owner.a() waits until the resume.
                if (priority != preventUserInput) {
                    owner.a()
                }
                return unit
            }
            4 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    tt2.Z(result)
                    val function = first as v52
                    val engine = second as ads_mobile_sdk.r31?
                    val argument = third as ads_mobile_sdk.p9?
                    label = 1
                    // The callee's value is dropped. This branch returns unit unless the call
                    // suspends.
                    if (function.invoke(engine, argument, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            5 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    tt2.Z(result)
                    val target = first as ads_mobile_sdk.hf?
                    val name = second as String?
                    val argument = third as ads_mobile_sdk.be?
                    label = 1
                    // The result of the static hf.a call goes back to the caller as it is.
                    result = ads_mobile_sdk.hf.a(target, name, argument, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            6 -> {
                // Cast before the label check, so a null or mistyped first throws even on resume.
                val h41 = first as ads_mobile_sdk.h41
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    tt2.Z(result)
                    val container = h41.a
                    // Collects every child of h41 except its container h41.a, compared with !=.
                    // For example, children [A, container, B] give [A, B].
                    val list = ArrayList<View>()
                    val childCount = h41.childCount
                    for (index in 0 until childCount) {
                        val childAt = h41.getChildAt(index)
                        if (childAt != container) {
                            list.add(childAt)
                        }
                    }
                    val session = second as ads_mobile_sdk.ze2
                    val adView = third as ads_mobile_sdk.aq1?
                    var i = 0
                    val size = list.size
                    while (i < size) {
                        val view = list[i]
                        i++
                        val service = session.c
                        val errorHandler = service.f
                        // Each collected view is wrapped with adView and tx0.OTHER in a y05
                        // action.
                        val action = y05(2, adView, view, ads_mobile_sdk.tx0.OTHER)
                        try {
                            action.invoke()
                        } catch (e: Exception) {
                            // An Exception from one view is passed with this tag to the error
                            // handler, and the loop moves on to the next view. Throwables that are
                            // not Exceptions are not caught.
                            errorHandler.a("AddFriendlyObstructionToJavaScriptSessionService", e as Throwable)
                        }
                    }
                    // Runs only after every view has been processed. The container call with
                    // "onSdkLoaded" is this branch's single suspension point.
                    val message = ly2()
                    label = 1
                    if (container.a(message, "onSdkLoaded", this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            7 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    tt2.Z(result)
                    // Reads the session from the je2's g field and forwards view and reason to
                    // ze2.a, returning its result as is.
                    val session = (first as ads_mobile_sdk.je2).g
                    val view = second as View?
                    val reason = third as ads_mobile_sdk.tx0?
                    label = 1
                    result = ads_mobile_sdk.ze2.a(session, view, reason, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    tt2.Z(result)
                    // The message pieces around the listener name in first are handed to t67.v
                    // before the listener is called.
                    t67.v("Invoking function [onRewardGranted] serially on listener [", first as String?, "]", null)
                    // Here second must be an mo7. The kind-8 constructor types that slot as nz7,
                    // so the object passed must be both.
                    val listener = second as mo7
                    val reward = third as u65?
                    label = 1
                    if (listener.a(reward, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
