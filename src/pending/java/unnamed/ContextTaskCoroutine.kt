/*
 * Runs one of eight suspendable tasks chosen by caseId, each written as a resumable state machine
 * over the state field. Before every suspending call a task stores its next state, and when that
 * call returns COROUTINE_SUSPENDED it returns it too, so the caller later resumes invokeSuspend
 * with the result in data. Cases 0, 1, 6 and 7 read the first value of a cached flow and derive a
 * readiness flag, a count, a formatted premium end time or whether the premium period is active.
 * Cases 4 and 5 hand off to other coroutines on the IO or main dispatcher. Case 2 chains cases 0,
 * 1 and 3 with other coroutines into a startup decision, and invoke always runs a fresh instance
 * made by create, starting at state 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ContextTaskCoroutine(
    val appContext: Context,
    completion: Continuation<Any?>?,
    // Selects which of the tasks below this instance runs.
    val caseId: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Builds a new instance with the same context and caseId, bound to the new completion; any
     * caseId above 6, or a negative one, becomes 7, so an unknown id runs the premium-active
     * check.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (caseId) {
            0 -> ContextTaskCoroutine(appContext, completion as Continuation<Any?>?, 0)
            1 -> ContextTaskCoroutine(appContext, completion as Continuation<Any?>?, 1)
            2 -> ContextTaskCoroutine(appContext, completion as Continuation<Any?>?, 2)
            3 -> ContextTaskCoroutine(appContext, completion as Continuation<Any?>?, 3)
            4 -> ContextTaskCoroutine(appContext, completion as Continuation<Any?>?, 4)
            5 -> ContextTaskCoroutine(appContext, completion as Continuation<Any?>?, 5)
            6 -> ContextTaskCoroutine(appContext, completion as Continuation<Any?>?, 6)
            else -> ContextTaskCoroutine(appContext, completion as Continuation<Any?>?, 7)
        }
    }
    /**
     * 0 means not yet started, and higher values mark the suspension point to resume from; a value
     * the running case does not handle reports a resume-before-invoke failure and yields null.
     */
    var state = 0
    override fun invoke(scope: Any?, data: Any?): Any? {
        // Runs on a new instance rather than this one, so one instance can be invoked repeatedly;
        // data is the caller's continuation, and Unit starts the run at state 0.
        return (create(data as Continuation<*>, scope) as ContextTaskCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(data: Any?): Any? {
        var result = data
        val suspend = COROUTINE_SUSPENDED
        val context = appContext
        return when (caseId) {
            0 -> {
                when (state) {
                    0 -> {
                        val statusFlow = AppComponents.Companion.getCache(context).statusFlow
                        state = 1
                        // If the flow's first value is ready at once, result holds it and control
                        // falls through to the cast below; otherwise the resumed call arrives at
                        // state 1 with the value in data.
                        result = FlowHelpers.first(statusFlow, this)
                        if (result === suspend) return suspend
                    }
                    1 -> {}
                    else -> {
                        Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (result as AppStatus).isReady
            }
            1 -> {
                when (state) {
                    0 -> {
                        val statusFlow = AppComponents.Companion.getCache(context).statusFlow
                        state = 1
                        result = FlowHelpers.first(statusFlow, this)
                        if (result === suspend) return suspend
                    }
                    1 -> {}
                    else -> {
                        Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (result as AppStatus).count
            }
            // If the readiness flag from case 0 is true, the task stops. Otherwise a non-zero
            // count from case 1 runs PreferencesMigrator on IO and stops, while a zero count runs
            // AppStartupCoroutine 1 on the main dispatcher and then case 3 on IO. For example, a
            // not-ready status with count 3 passes through states 1, 2 and 3 and ends after the
            // migration.
            2 -> {
                when (state) {
                    0, 1, 2, 4 -> {}
                    // States 3 and 5 mark the last suspensions, so resuming from them only
                    // finishes with Unit; states 1, 2 and 4 re-enter the chain below with the
                    // resumed result.
                    3, 5 -> return Unit
                    else -> {
                        Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // State 4 goes straight to the final case-3 step; states 0 to 2 continue from
                // their matching step, each if falling into the next when the previous call
                // returned at once.
                if (state < 4) {
                    if (state == 0) {
                        state = 1
                        result = AsyncRunner.withContext(DefaultDispatcher.io, ContextTaskCoroutine(context, null, 0), this)
                        if (result === suspend) return suspend
                    }
                    if (state == 1) {
                        if (result as Boolean) return Unit
                        state = 2
                        result = AsyncRunner.withContext(DefaultDispatcher.io, ContextTaskCoroutine(context, null, 1), this)
                        if (result === suspend) return suspend
                    }
                    // Here result is the count from case 1, whether it came back at once or
                    // through a resume at state 2.
                    if ((result as Number).toInt() != 0) {
                        state = 3
                        if (AsyncRunner.withContext(DefaultDispatcher.io, PreferencesMigrator(context, null, 0), this) === suspend) return suspend
                        return Unit
                    }
                    state = 4
                    if (AsyncRunner.withContext(CoroutineScopeDispatcher.main, AppStartupCoroutine(context, null, 1), this) === suspend) return suspend
                }
                state = 5
                if (AsyncRunner.withContext(DefaultDispatcher.io, ContextTaskCoroutine(context, null, 3), this) === suspend) return suspend
                Unit
            }
            3 -> when (state) {
                0 -> {
                    val components = AppComponents.Companion.getCache(context)
                    state = 1
                    // The update is given OverlayPermissionCoroutine 5; the case ends with Unit
                    // either at once or when resumed at state 1.
                    if (components.settingsStore.update(OverlayPermissionCoroutine(5, null, 1), this) === suspend) return suspend
                    Unit
                }
                1    -> Unit
                else -> {
                    Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            4 -> when (state) {
                0 -> {
                    state = 1
                    // Whatever the call returns, COROUTINE_SUSPENDED included, is returned as it
                    // is; a resume at state 1 returns the delivered result, so either way the
                    // caller gets the monitor task's result.
                    AsyncRunner.withContext(DefaultDispatcher.io, SpeedMonitorTask(context, null), this)
                }
                1    -> result
                else -> {
                    Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            5 -> when (state) {
                0 -> {
                    state = 1
                    if (AsyncRunner.withContext(CoroutineScopeDispatcher.main, AppStartupCoroutine(context, null, 10), this) === suspend) return suspend
                    Unit
                }
                1    -> Unit
                else -> {
                    Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            6 -> {
                when (state) {
                    0 -> {
                        val premiumFlow = AppComponents.Companion.getCache(context).premiumFlow
                        state = 1
                        result = FlowHelpers.first(premiumFlow, this)
                        if (result === suspend) return suspend
                    }
                    1 -> {}
                    else -> {
                        Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The end time is read as epoch milliseconds for java.util.Date and formatted with
                // the device's date and time formats, joined by a space.
                val endTime = (result as PremiumSettings).endTime
                val dateFormat = android.text.format.DateFormat.getDateFormat(context)
                val timeFormat = android.text.format.DateFormat.getTimeFormat(context)
                dateFormat.format(Date(endTime)) + " " + timeFormat.format(Date(endTime))
            }
            else -> {
                when (state) {
                    0 -> {
                        val premiumFlow = AppComponents.Companion.getCache(context).premiumFlow
                        state = 1
                        result = FlowHelpers.first(premiumFlow, this)
                        if (result === suspend) return suspend
                    }
                    1 -> {}
                    else -> {
                        Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val period = result as PremiumSettings
                // With startTime 1000 and endTime 2000, a current time of 1000 gives true and one
                // of 2000 gives false.
                val currentTimeMillis = System.currentTimeMillis()
                // Active while the current time lies in [startTime, endTime).
                currentTimeMillis < period.endTime && period.startTime <= currentTimeMillis
            }
        }
    }
}
