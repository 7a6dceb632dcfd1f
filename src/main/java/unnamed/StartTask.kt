package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 9: the start request's coroutine; the launcher's result ends it. */
class StartTask(
    private val launcher: ServiceLauncher,
    private val request: StartRequest,
    @Suppress("UNUSED_PARAMETER") owner: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launcher.launch(request)
    }
}
