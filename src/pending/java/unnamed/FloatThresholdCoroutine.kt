/*
 * Runs a two-argument suspend lambda that returns a float derived from threshold. A threshold of
 * magnitude 1 or less comes back at once. A larger one seeds velocity and an animation state from
 * gq7.a, runs bf9.g with a decay built from global.a and a per-frame hz2 callback, and returns
 * velocity.a when that finishes. session, holder and label carry the velocity, the state and the
 * resume point across suspension. After a cancellation, the value is read from the animation state
 * instead.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class FloatThresholdCoroutine(
    @JvmField val threshold: Float,
    @JvmField val global: l81,
    @JvmField val owner: jf5,
    completion: xw0?,
) : d36(2, completion), u52 {
    @JvmField
    var session: w25? = null

    @JvmField
    var holder: zm? = null

    @JvmField
    var label = 0

    /**
     * The new instance gets the same threshold, global and owner; the value argument is not used.
     */
    override fun create(completion: xw0?, value: Any?): xw0 {
        val global = this.global
        val owner = this.owner
        return FloatThresholdCoroutine(threshold, global, owner, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as ky0?
        return (create(completion as xw0?, scope) as FloatThresholdCoroutine).invokeSuspend(im6.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val velocity: w25
        val state: zm
        when (label) {
            0 -> {
                tt2.Z(result)
                val initial = threshold
                // Values up to 1 in magnitude (and NaN) are returned unchanged.
                if (!(Math.abs(initial) > 1.0f)) {
                    return initial
                }
                // Example: a threshold of 3.0 sets velocity.a to 3.0 before the animation starts;
                // the hz2 callback receives velocity and may update it on each frame.
                velocity = w25()
                velocity.a = initial
                val lastValue = w25()
                state = gq7.a(28, initial)
                try {
                    val decay = global.a
                    val onFrame = hz2(lastValue, owner, velocity, global, 6)
                    // These fields must be set before bf9.g can suspend, because the label 1
                    // branch reads them back with !! and would throw if they were null.
                    session = velocity
                    holder = state
                    label = 1
                    val value = state.b.getValue()
                    val velocityVector = state.c
                    val converter = lo8.m
                    if (bf9.g(state, t61(decay, converter, value, velocityVector), Long.MIN_VALUE, onFrame, this) === ly0.COROUTINE_SUSPENDED) {
                        return ly0.COROUTINE_SUSPENDED
                    }
                    return velocity.a
                } catch (e: CancellationException) {
                    // On cancellation the value is read back from the animation state below.
                }
            }
            1 -> {
                // This is the resume point: tt2.Z(result) checks the resumed result before the
                // final velocity is returned.
                state = holder!!
                velocity = session!!
                try {
                    tt2.Z(result)
                    return velocity.a
                } catch (e: CancellationException) {
                    // On cancellation the value is read back from the animation state below.
                }
            }
            else -> {
                od.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached only after a CancellationException; it overwrites velocity.a with the state's
        // current value, converted back to a float.
        velocity.a = (state.a.b.invoke(state.c) as Number).toFloat()
        return velocity.a
    }
}
