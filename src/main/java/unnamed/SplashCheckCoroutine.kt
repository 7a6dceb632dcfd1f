package unnamed

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.synodor.app.internetspeedmonitor.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SplashCheckCoroutine(
    private val activity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dataStore = activity.dataStoreManager
        withContext(Dispatchers.IO) {
            // The store is initialized before settingsFlow is read.
            dataStore.initialize(activity)
        }
        val saved = activity.dataStoreManager.settingsFlow.first()
        val settings: MainSettings = saved
        withContext(Dispatchers.Main) {
            applyTheme(settings)
        }
        val lastTime = settings.lastReviewRequestTime
        // Zero means no time is saved yet. A time 12 hours back is stored and no prompt shows, so
        // with the one-day gap below the earliest prompt is 12 hours later.
        if (lastTime == 0L) {
            val manager = activity.dataStoreManager
            // 12 hours before now
            val saveTime = System.currentTimeMillis() - 43_200_000L
            manager.setLastReviewRequestTime(saveTime)
            activity.navigateToMain()
            return
        }
        val firstInstall = settings.firstInstallTime
        val currentTime = System.currentTimeMillis()
        // Not within 3 days of install and not within 1 day of the last request.
        val shouldCheckAccessibility =
            !(firstInstall > 0L && currentTime - firstInstall < 259_200_000L ||
                lastTime != 0L && 86_400_000L + lastTime >= currentTime)
        val suppressed = isPromptSuppressed(activity)
        if (shouldCheckAccessibility && !suppressed) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.showPrompt()
            }
            return
        }
        activity.navigateToMain()
    }
}

/** Night mode from the saved setting: 1 (MODE_NIGHT_NO) unless darkMode, then 2 (MODE_NIGHT_YES). */
private fun applyTheme(settings: MainSettings) {
    AppCompatDelegate.setDefaultNightMode(if (!settings.darkMode) 1 else 2)
}

/** No prompt once the splash is finishing, destroyed or has already gone on to the main screen. */
private fun isPromptSuppressed(activity: SplashActivity): Boolean =
    activity.isFinishing || activity.isDestroyed || activity.isNavigated
