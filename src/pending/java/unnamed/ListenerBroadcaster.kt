/*
 * Delivers a RectF2 to each Listener in queue, one at a time, as a suspendable loop. Before each
 * listener call, dispatch saves its place in a DispatchStep. If a listener suspends, resuming goes
 * on with the next listener instead of starting over.
 */
package unnamed

class ListenerBroadcaster {

    val queue = ItemList(arrayOfNulls<Listener>(16))

    fun dispatch(gt: RectF2, completion: zw0?): Any? {
        // Reuse the continuation when resuming, otherwise start a new one
        val step: DispatchStep
        // A set sign bit marks a step being resumed. Clearing it leaves label at 0 or 1 for the
        // when below.
        if (completion is DispatchStep && (completion.label and Int.MIN_VALUE) != 0) {
            step = completion
            step.label = step.label - Int.MIN_VALUE
        } else {
            step = DispatchStep(this, completion)
        }
        val target: RectF2
        val items: Array<Any?>
        val start: Int
        val count: Int
        val pending = step.result
        when (step.label) {
            0 -> {
                tt2.Z(pending)

                val list = queue
                items = list.items
                start = 0
                // The array and size are read once and carried in the step, so listeners appended
                // during a suspended dispatch are not reached.
                count = list.size
                target = gt
            }
            1 -> {
                count = step.count
                target = step.target
                items = step.items
                // Resume after the listener that suspended.
                start = step.index + 1
                tt2.Z(pending)
            }
            else -> {
                od.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        for (i in start until count) {
            (items[i] as Listener).let {
                val invoker = WrappedInvoker(11, target)
                // Loop state is stored before the call because a suspended call comes back here
                // only through label 1.
                step.target = target
                step.items = items
                step.index = i
                step.count = count
                step.label = 1
                val outcome = gq7.s(it, invoker, step)
                val suspended = ly0.COROUTINE_SUSPENDED
                if (outcome === suspended) return suspended
            }
        }
        return im6.a
    }
}
