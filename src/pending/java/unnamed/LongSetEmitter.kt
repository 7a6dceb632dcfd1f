package unnamed

/**
 * Yields every value held in a [BitState]: first the values stored below the
 * bound, then each set bit of the lower word offset by the bound, then each
 * set bit of the upper word offset by the bound plus 64.
 */
class LongSetEmitter(
    private val source: BitState,
) {

    suspend fun SequenceScope<Long>.emitAll() {
        val upperBits = source.upperBits
        val lowerBound = source.lowerBound
        val lowerBits = source.lowerBits
        val list = source.belowBound
        // The order is belowBound values, then the lower word, then the upper word, with ascending
        // bit index within each word.
        if (list != null) {
            for (value in list) {
                yield(value)
            }
        }
        if (lowerBits != 0L) {
            for (index in 0 until 64) {
                // Bit i stands for lowerBound + i; for example lowerBound 100 with bits 0b101
                // yields 100 and 102.
                if ((lowerBits and (1L shl index)) != 0L) {
                    yield(lowerBound + index)
                }
            }
        }
        if (upperBits == 0L) return
        for (index in 0 until 64) {
            if ((upperBits and (1L shl index)) != 0L) {
                // Bit i stands for lowerBound + 64 + i.
                yield(lowerBound + index + 64L)
            }
        }
    }
}
