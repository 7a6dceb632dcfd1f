/*
 * Runs one of four suspending jobs, picked by the variant fixed at construction: initialization in
 * a given scope, applying an overlay state, a readiness check, or a text query. The input is cast
 * to the type that variant expects without a check, so a mismatch throws ClassCastException.
 * Initialization shares InitState with other code through InitState.lock. If initialization fails,
 * it marks itself finished and hands each pending callback back to that callback's own scope.
 */
package unnamed

import android.content.Context
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OverlayServiceCoroutine(
    private val context: Context,
    private val variant: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? =
        when (variant) {
            0 -> runInitialization(input as CoroutineScope)
            1 -> {
                OverlayService.applyState(context, input as OverlayState)
                Unit
            }
            2 -> runStartupCheck()
            else -> runQuery(input as String)
        }

    /**
     * The launched task runs on its own and is not awaited, so only a failure in InitTask reaches
     * the catch block.
     */
    private suspend fun runInitialization(scope: CoroutineScope) {
        scope.launch(block = InitLaunchTask(2, null, 0))
        try {
            withContext(Dispatchers.Main, InitTask(context, null, 0))
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
            val pending: List<PendingCallback>
            synchronized(InitState.lock) {
                // Initialization failed: mark it finished and release everyone still waiting.
                InitState.isInitializing = false
                InitState.isDone = true
                // Copying and clearing the list inside the lock hands each callback out once, and
                // the launches happen only after the lock is released.
                pending = InitState.pendingCallbacks.toList()
                InitState.pendingCallbacks.clear()
            }
            for (entry in pending) {
                entry.scope.launch(Dispatchers.Main, block = PendingCallbackTask(entry, null, 2))
            }
        }
    }

    /**
     * Both paths return true. The IO query only decides whether to suspend on the settings flow
     * first.
     */
    private suspend fun runStartupCheck(): Boolean {
        val enabled = withContext(Dispatchers.IO, ContextQueryTask(context, null, 7))
        if (enabled) return true
        // Wait for the first settings value before reporting ready.
        SettingsRepository.getInstance(context).settingsFlow.first()
        return true
    }

    private suspend fun runQuery(text: String): Any? =
        QueryHandler.handle(context, text, QueryDefaults.instance.options.value)
}
