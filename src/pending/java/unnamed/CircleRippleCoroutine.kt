/*
 * Packs the ripple's x and y into one long, x in the high 32 bits, and awaits it against the
 * owner's state.
 */
package unnamed

class CircleRippleCoroutine(
    private val owner: RippleOwner,
    private val x: Float,
    private val y: Float
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val packed = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
        ScheduleUtils.awaitDelay(owner.state, packed)
    }
}
