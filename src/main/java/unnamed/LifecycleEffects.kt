@file:JvmName("LifecycleEffects")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.launch

/**
 * Each time the screen's lifecycle reaches STARTED, runs the suspend task and hands its result to
 * onResult; a task still running when the screen stops is cancelled.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun lifecycleEffect(task: Function1<Any?, Any?>, onResult: Function1<Any?, Any?>) {
    val scope = rememberCoroutineScope()
    LifecycleStartEffect(task, onResult) {
        val job = scope.launch { onResult((task as suspend () -> Any?).invoke()) }
        onStopOrDispose { job.cancel() }
    }
}
