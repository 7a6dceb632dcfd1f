/*
 * Runs a two-argument suspend lambda for AppSpeedOverlay as a resumable state machine; label
 * records the step to continue at after each suspension. With caseIndex 0 it collects
 * holder.settings.updates into an OverlayCollector until the flow ends. Any other caseIndex awaits
 * the first settings value, casts it to SettingsSnapshot and runs OverlayUpdateCoroutine with it
 * on the main dispatcher. invoke builds a fresh instance through create and starts it, so each
 * call begins at label 0.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowCollectCoroutine(
    val holder: AppSpeedOverlay,
    completion: Continuation<Unit>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started; 1 and 2 mean resuming after the first or second suspension.
     */
    var label = 0

    // Case 0 collects every settings update; otherwise the first update is applied on the main dispatcher.
    private fun makeUrgent(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (caseIndex != 0) {
            val firstValue: Any?
            when (label) {
                0 -> {
                    Results.throwIfFailure(result)
                    val updates = holder.settings.updates
                    // label is set before the call so that a suspended await resumes into branch 1
                    // with the awaited value as result.
                    this.label = 1
                    val await = Await.first(updates, this)
                    if (await === suspended) return suspended
                    firstValue = await
                }
                1 -> {
                    Results.throwIfFailure(result)
                    firstValue = result
                }
                2 -> {
                    Results.throwIfFailure(result)
                    return Unit
                }
                else -> {
                    // Any other label means resume was called without a prior start, and this is
                    // rejected.
                    FlowAbortException.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val snapshot = firstValue as SettingsSnapshot
            val dispatcher = MainDispatcherHolder.dispatcher
            val update = OverlayUpdateCoroutine(holder, snapshot, null, 1)
            this.label = 2
            if (AsyncRunner.withContext(dispatcher, update, this) === suspended) return suspended
            return Unit
        } else {
            when (label) {
                0 -> {
                    Results.throwIfFailure(result)
                    val updates = holder.settings.updates
                    val collector = OverlayCollector(1, holder)
                    this.label = 1
                    if (updates.collect(collector, this) === suspended) return suspended
                }
                1 -> Results.throwIfFailure(result)
                else -> {
                    FlowAbortException.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return Unit
        }
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> =
        FlowCollectCoroutine(holder, completion as Continuation<Any?>, caseIndex)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<*>, p1) as FlowCollectCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? = makeUrgent(result)
}
