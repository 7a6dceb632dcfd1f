/*
 * Suspends for half a second when variant is 0 and one second for any other variant.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayCoroutine(
    private val variant: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (variant) {
            0 -> delay(500L)
            else -> delay(1000L)
        }
    }
}
