/*
 * Checks whether the overlay service is running as expected and records the result in the view
 * model's state. Under the sequence lock it first confirms that the request's expected value still
 * matches the lock's value; if not, it returns without doing anything. When it matches, it clears
 * hasOverlayPermission to null. It then polls the running services until their state equals
 * expectedRunning or about 5 seconds pass. Finally it submits the last observed state as
 * isOverlayServiceRunning.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.SystemClock
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService
import kotlinx.coroutines.delay

class OverlayServiceWatcher(
    private val viewModel: TrafficMonitorViewModel,
    private val request: DetectionRequest,
    private val context: Context,
    private val expectedRunning: Boolean
) {
    suspend fun watch() {
        val expected = request.expected
        var applied = false

        synchronized(viewModel.sequenceLock) {
            if (expected == viewModel.sequenceLock.expected) {
                val state = viewModel.mutableState
                while (true) {
                    val current = state.value
                    // Compare-and-set retries until no concurrent writer has replaced the value,
                    // so other fields updated in between are kept.
                    if (state.compareAndSet(
                            current,
                            current.copy(hasOverlayPermission = null)
                        )
                    ) {
                        break
                    }
                }
                applied = true
            }
        }

        if (!applied) return

        // With the 100 ms delay below, this allows about 50 polls before giving up.
        val deadline = SystemClock.elapsedRealtime() + 5000L
        var flag = false

        do {
            val manager = context.getSystemService("activity") as ActivityManager
            val services = manager.getRunningServices(Integer.MAX_VALUE)
            val actual = services.any { it.service.className == OverlayService::class.java.name }
            
            // Kept outside the loop, so a timeout reports the last mismatched observation.
            flag = actual

            if (actual == expectedRunning) {
                break
            }

            delay(100L)
        } while (SystemClock.elapsedRealtime() < deadline)

        // Report the observed service state through the sequence lock
        viewModel.sequenceLock.submit(request.expected) {
            val currentState = viewModel.mutableState
            while (true) {
                val current = currentState.value
                if (currentState.compareAndSet(
                        current,
                        current.copy(isOverlayServiceRunning = flag)
                    )
                ) {
                    break
                }
            }
        }
    }
}
