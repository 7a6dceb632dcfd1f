package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The licence check's request (AppStartupCoroutine variant 10, which ContextTaskCoroutine 5 runs on
 * the main thread; that file stays out of the build): opens the external key app's
 * LicenseCheckActivity at most once a minute. The key app answers by starting
 * LicenseResultActivity; when it is not installed nothing answers.
 */
class LicenseCheckRequest(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Opens the license check at most once a minute.
        val lastTimeMillis = System.currentTimeMillis() - lastTimestamp
        if (lastTimeMillis >= 60000) {
            val intent = Intent()
            intent.component = ComponentName("com.synodor.app.internetspeedmonitor.prokey", "com.synodor.app.internetspeedmonitor.prokey.LicenseCheckActivity")
            try {
                context.startActivity(intent)
                lastTimestamp = System.currentTimeMillis()
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /** When the key app was last asked (SharedHelpers2.lastTimestamp in the first commit). */
        @JvmStatic
        @Volatile
        var lastTimestamp = 0L
    }
}
