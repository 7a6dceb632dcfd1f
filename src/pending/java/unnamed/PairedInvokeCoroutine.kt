/*
 * Packs three coroutine bodies into one class, chosen by kind and each driven by label. Kind 0
 * calls first and then second, passing itself to each so either may suspend. Kind 1 wraps a kind-0
 * copy of the same pair and hands it to km8.a0 with u81.c. Kind 2 hands a SpeedSource built from
 * second to km8.a0 with u81.c and passes the Boolean result to first. create and invoke keep kind,
 * so every fresh copy runs the same body.
 */
package unnamed

class PairedInvokeCoroutine : d36, u52 {

    /**
     * Any kind other than 0 or 1 becomes 2 here, matching invokeSuspend, where every such kind
     * runs the kind-2 body.
     */
    override fun create(completion: xw0?, scope: Any?): xw0 = when (kind) {
        0 -> PairedInvokeCoroutine(first, second, completion, 0)
        1 -> PairedInvokeCoroutine(first, second, completion, 1)
        else -> PairedInvokeCoroutine(first, second, completion, 2)
    }

    /**
     * All three branches do the same thing: build a fresh copy at label 0 and start it with im6.a.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = im6.a
        val scope = p1 as ky0?
        val completion = p2 as xw0?
        return when (kind) {
            0 -> (create(completion, scope) as PairedInvokeCoroutine).invokeSuspend(unit)
            1 -> (create(completion, scope) as PairedInvokeCoroutine).invokeSuspend(unit)
            else -> (create(completion, scope) as PairedInvokeCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = im6.a
        val suspended = ly0.COROUTINE_SUSPENDED
        return when (kind) {
            0 -> {
                when {
                    label != 0 -> {
                        when (label) {
                            1 -> {
                                // Resumed after first suspended; control falls through to the call
                                // of second below.
                                tt2.Z(result)
                            }
                            2 -> {
                                tt2.Z(result)
                                return unit
                            }
                            else -> {
                                od.r("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                    }
                    else -> {
                        tt2.Z(result)
                        label = 1
                        // label is set before the call so that a suspension resumes at the step
                        // after first.
                        if (first.invoke(this) === suspended) return suspended
                    }
                }
                label = 2
                // Resuming at label 2 means second has finished, so only im6.a is returned.
                if (second.invoke(this) !== suspended) return unit
                return suspended
            }
            1 -> {
                when (label) {
                    0 -> {
                        tt2.Z(result)
                        // The inner copy gets no completion of its own; km8.a0 receives it along
                        // with this.
                        val inner = PairedInvokeCoroutine(first, second, null, 0)
                        label = 1
                        if (km8.a0(u81.c, inner, this) === suspended) return suspended
                    }
                    1 -> {
                        tt2.Z(result)
                    }
                    else -> {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            else -> {
                var outcome = result
                when (label) {
                    0 -> {
                        tt2.Z(outcome)

                        val source = SpeedSource(second, null, 4)
                        label = 1
                        outcome = km8.a0(u81.c, source, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        tt2.Z(outcome)
                    }
                    else -> {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The value from km8.a0, returned directly or on resume, must be a Boolean or this
                // cast throws.
                val flag = outcome as Boolean
                first.invoke(flag)
                unit
            }
        }
    }

    constructor(first: g52, second: g52, completion: xw0?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    val kind: Int
    val first: g52
    val second: g52
    var label: Int = 0
}
