/*
 * Runs DelayedDispatchBlock on the main dispatcher as a hand-written suspend lambda, where label 0
 * starts the work and label 1 returns the resumed result. invoke creates a fresh instance bound to
 * the caller's continuation, so each call keeps its own label.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DispatchLambda(
    val owner: DispatchOwner,
    val delayMillis: Long,
    val block: DispatchAction,
    completion: CallerContinuation?,
) : SuspendCallBase(1, completion),
    (Any?) -> Any? {

    var label: Int = 0

    override fun invoke(p1: Any?): Any? {
        return DispatchLambda(owner, delayMillis, block, p1 as CallerContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(animation: Any?): Any? {
        // A passed failure is rethrown in both branches; any other label is reported as resume
        // before invoke.
        when (this.label) {
            0 -> ResultChecks.throwIfFailure(animation)
            1 -> {
                ResultChecks.throwIfFailure(animation)
                return animation
            }
            else -> {
                Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Set before runIn so a resume after suspension returns the result instead of starting the
        // work again.
        this.label = 1
        val a1 =
            CoroutineSupport.runIn(
                MainDispatcherHolder.dispatcher,
                DelayedDispatchBlock(owner, delayMillis, block, null, 4),
                this,
            )
        if (a1 ===
            COROUTINE_SUSPENDED
        ) {
            return COROUTINE_SUSPENDED
        }
        return a1
    }

}
