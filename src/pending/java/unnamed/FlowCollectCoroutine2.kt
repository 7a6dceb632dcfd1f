/*
 * Runs one of two resumable bodies, picked by kind and stepped by label. Kind 0 passes the
 * collector and the held value to the owner's transform function. Kind 1 collects the owner's
 * upstream flow through a ForwardingCollector built from a fresh ValueHolder, the scope, the owner
 * and the downstream collector. invoke builds a fresh instance through create and starts it with
 * Unit. A suspended return goes back to the caller, and the later resume enters invokeSuspend at
 * label 1, which only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectCoroutine2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first step, 1 after the transform call or upstream collection has
     * started; any other value is reported as an error and null is returned.
     */
    var label: Int = 0
    val kind: Int
    val flowOwner: TransformingFlow
    val collector: FlowCollector<Any?>
    var value: Any? = null

    constructor(
        flowOwner: TransformingFlow,
        collector: FlowCollector<Any?>,
        value: Any?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // Kind 0 keeps the value given here and hands it to the transform on the first step.
        this.kind = 0
        this.flowOwner = flowOwner
        this.collector = collector
        this.value = value
    }

    constructor(
        flowOwner: TransformingFlow,
        collector: FlowCollector<Any?>,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // Kind 1 takes no value here; create stores the scope argument in value afterwards.
        this.kind = 1
        this.flowOwner = flowOwner
        this.collector = collector
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val flow = flowOwner.transform
                        label = 1
                        // Label is set to 1 before the call, so a suspended call resumes on the
                        // branch that only checks the result.
                        if (flow.invoke(collector, value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        throwOnFailure(result)
                    }
                    else -> {
                        reportError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // For kind 1 the value field holds the scope passed to invoke.
                val scope = value as CoroutineScope?
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val channel = ValueHolder()
                        val owner: FlowOperator = flowOwner
                        val child = owner.upstream
                        val forwarder = ForwardingCollector(channel, scope, owner, collector, 1)
                        // The scope has already been captured by the forwarder, so the field is
                        // cleared before collection starts.
                        value = null
                        label = 1
                        val result = (suspend { child.collect(forwarder) })
                            .startCoroutineUninterceptedOrReturn(this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        throwOnFailure(result)
                    }
                    else -> {
                        reportError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }

    override fun create(continuation: Continuation<*>?, result: Any?): Continuation<*> {
        val cont = continuation as Continuation<Any?>?
        return when (kind) {
            0 -> FlowCollectCoroutine2(flowOwner, collector, value, cont)
            else -> {
                val coroutine = FlowCollectCoroutine2(flowOwner, collector, cont)
                // Only kind 1 keeps the invoke argument, as its scope. Kind 0 drops it and reuses
                // its own value.
                coroutine.value = result
                coroutine
            }
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val cont = continuation as Continuation<Any?>?
        val result = create(cont, scope)
        val coroutine = result as FlowCollectCoroutine2
        return coroutine.invokeSuspend(Unit)
    }
}
