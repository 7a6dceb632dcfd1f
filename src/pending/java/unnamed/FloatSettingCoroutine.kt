/*
 * Runs one of three suspendable bodies chosen by kind, each a one-step state machine in
 * invokeSuspend that resumeLabel drives. invoke does not run the receiver. It calls create for a
 * fresh instance that carries kind, target and floatValue, then starts that instance with im6.a.
 * Kinds 0 and 1 pass floatValue and a spec picked from the qb6 to yl.a, then return im6.a. Kind 2
 * looks up an entry in the qp0 node's config, calls it with an offset of (0, floatValue) and
 * returns the second float unpacked from its result.
 */
package unnamed

/**
 * Several coroutine bodies driven by a float; [kind] selects which one runs.
 * Kinds 0 and 1 animate one of the two animatables of a [qb6] to [floatValue];
 * kind 2 scrolls a [qp0] node vertically by [floatValue] and returns the y of the resulting offset.
 */
class FloatSettingCoroutine : d36, u52 {
    /**
     * Is 0 until the first pass of invokeSuspend and 1 once that pass has reached its single
     * suspension point; any other value takes the od.r path, which returns null.
     */
    var resumeLabel: Int = 0
    val kind: Int
    /**
     * Holds a qb6 for kinds 0 and 1 and a qp0 for kind 2; each invokeSuspend branch casts it
     * unchecked, so a mismatched kind fails with ClassCastException.
     */
    val target: Any?
    var floatValue: Float = 0f

    constructor(floatState: qb6, floatValue: Float, completion: xw0?, kind: Int) : super(2, completion) {
        this.kind = kind
        target = floatState
        this.floatValue = floatValue
    }

    /**
     * Leaves floatValue at 0; create sets it afterwards from the value passed to each call.
     */
    constructor(node: qp0, completion: xw0?) : super(2, completion) {
        kind = 2
        target = node
    }

    /**
     * Copies kind, target and floatValue into a new instance bound to completion. value is ignored
     * for kinds 0 and 1, while for kind 2 it replaces floatValue, so a kind 2 instance takes its
     * distance from each call rather than from the receiver.
     */
    override fun create(completion: xw0, value: Any?): xw0 {
        val kind = this.kind
        val target = this.target
        return when (kind) {
            0 -> FloatSettingCoroutine(target as qb6, floatValue, completion, 0)
            1 -> FloatSettingCoroutine(target as qb6, floatValue, completion, 1)
            else -> {
                val coroutine = FloatSettingCoroutine(target as qp0, completion)
                coroutine.floatValue = (value as Number).toFloat()
                coroutine
            }
        }
    }

    /**
     * Each call starts a new instance from create and runs it at once, leaving the receiver's
     * resumeLabel untouched; the ky0 argument of kinds 0 and 1 is only cast and never used.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = im6.a
        return when (kind) {
            0 -> {
                val scope = value as ky0
                (create(completion as xw0, scope) as FloatSettingCoroutine).invokeSuspend(unit)
            }
            1 -> {
                val scope = value as ky0
                (create(completion as xw0, scope) as FloatSettingCoroutine).invokeSuspend(unit)
            }
            else -> {
                val delta = (value as Number).toFloat()
                (create(completion as xw0, delta) as FloatSettingCoroutine).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit: Any = im6.a
        val suspended: Any = ly0.COROUTINE_SUSPENDED
        val target = this.target
        var outcome = result
        return when (kind) {
            0 -> {
                val floatState = target as qb6
                val label = resumeLabel
                // Label 1 means yl.a suspended earlier and has now resumed this continuation; its
                // result only passes through tt2.Z and is then dropped.
                if (label != 0) {
                    if (label != 1) {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tt2.Z(outcome)
                } else {
                    tt2.Z(outcome)
                    // A null t ends the body at once with im6.a, without suspending and without
                    // touching resumeLabel.
                    val t1 = floatState.t ?: return unit
                    val w = floatValue
                    // When r is true, m36.f is used instead of the qb6's own q.
                    val spec = if (floatState.r) m36.f else floatState.q
                    // Set before the call so that, if yl.a suspends and later resumes this
                    // continuation, the next invokeSuspend takes the label 1 path instead of
                    // starting over.
                    resumeLabel = 1
                    outcome = yl.a(t1, w, spec, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                unit
            }
            1 -> {
                val floatState = target as qb6
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tt2.Z(outcome)
                } else {
                    tt2.Z(outcome)
                    // Same body as kind 0, except that it reads s instead of t.
                    val s = floatState.s ?: return unit
                    val w = floatValue
                    val spec = if (floatState.r) m36.f else floatState.q
                    resumeLabel = 1
                    outcome = yl.a(s, w, spec, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                unit
            }
            else -> {
                val node = target as qp0
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tt2.Z(outcome)
                } else {
                    tt2.Z(outcome)
                    val w = floatValue
                    val config = node.a.d
                    val key = ti5.e
                    // A missing entry throws instead of returning, and node.a.d.c(dj5.w) runs only
                    // after the lookup succeeds.
                    val scrollAction = config.a.g(key) as u52?
                    if (scrollAction == null) {
                        throw r68.g("Required value was null.")
                    }
                    node.a.d.c(dj5.w)
                    // Packs x = 0 and y = w into one offset value.
                    val packed = (0.0f.toRawBits().toLong() shl 32) or (w.toRawBits().toLong() and 0xffffffffL)
                    // The 0xffffffffL mask stops a negative w from filling the high half. For w =
                    // -2f the raw bits 0xC0000000 widen to 0xFFFFFFFFC0000000, and the mask cuts
                    // this back to 0x00000000C0000000, so x stays 0.
                    val offset = z64(packed)
                    resumeLabel = 1
                    outcome = scrollAction.invoke(offset, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reads the low 32 bits of the returned z64 as a float, whether the value came
                // back directly or as the resumed result; by the packing above this is the second
                // component, so a result packed from (0, 3f) yields 3f.
                val y = Float.fromBits(((outcome as z64).a and 0xffffffffL).toInt())
                y
            }
        }
    }
}
