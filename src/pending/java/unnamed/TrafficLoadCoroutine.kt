/*
 * Fills an AppSpeedOverlay with app rows: label 0 shows entries, any other label shows totals,
 * each using the overlay's cached value when it is non-null and loading it otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrafficLoadCoroutine(
    private val owner: AppSpeedOverlay,
    private val apps: List<Any?>,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            0 -> {
                // Cached entries are reused; otherwise they are loaded first.
                val entries = owner.entryCache.value ?: owner.loadEntries()
                // The display call runs on the main dispatcher once the data is ready.
                withContext(Dispatchers.Main) {
                    owner.showAppEntries(apps, entries)
                }
            }
            else -> {
                val entries = owner.entryCache.value ?: owner.loadTotals()
                withContext(Dispatchers.Main) {
                    owner.showAppTotals(apps, entries)
                }
            }
        }
    }
}
