/*
 * Runs a two-argument suspend lambda that calls source.q once with itself as the continuation.
 * variant chooses the result: variants 0 and 1 return whatever q produced (or the value passed in
 * on resume), and variant 2 always returns im6.a once q has completed. label is 0 before the call
 * and 1 after it, so a resume skips straight to checking the result.
 */
package unnamed

class SourceCollectCoroutine(
    @JvmField val source: in0,
    completion: xw0?,
    @JvmField val variant: Int,
) : d36(2, completion), u52 {
    @JvmField
    var label = 0

    /**
     * The value argument is ignored; only source and variant carry over, and any variant other
     * than 0 or 1 becomes 2.
     */
    override fun create(completion: xw0?, value: Any?): xw0 {
        val variant = this.variant
        val source = this.source
        when (variant) {
            0 -> return SourceCollectCoroutine(source, completion, 0)
            1 -> return SourceCollectCoroutine(source, completion, 1)
            else -> return SourceCollectCoroutine(source, completion, 2)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = im6.a
        when (variant) {
            0 -> {
                val scope = value as ky0?
                return (create(completion as xw0?, scope) as SourceCollectCoroutine).invokeSuspend(unit)
            }
            1 -> {
                val scope = value as ky0?
                return (create(completion as xw0?, scope) as SourceCollectCoroutine).invokeSuspend(unit)
            }
            else -> {
                // The value is only cast and then dropped; variant 2 builds its copy directly,
                // which gives the same object create would produce.
                value as ky0?
                val continuation = completion as xw0?
                return SourceCollectCoroutine(source, continuation, 2).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val source: lx2 = this.source
        var value = result
        val suspended = ly0.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(value)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    tt2.Z(value)
                    // label is set to 1 before q runs, so if q suspends, the resumed call goes to
                    // the result branch instead of calling q again.
                    label = 1
                    value = source.q(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(value)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    tt2.Z(value)
                    label = 1
                    value = source.q(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tt2.Z(value)
                } else {
                    tt2.Z(value)
                    label = 1
                    // Unlike variants 0 and 1, the value q returns is discarded. Only a suspension
                    // is passed up; completion yields im6.a.
                    if (source.q(this) === suspended) {
                        return suspended
                    }
                }
                return im6.a
            }
        }
    }
}
