package unnamed

import android.content.Context
import com.zalrobex.utils.init.InitWeplanSdk
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The app's handle on the measurement SDK. [initialize] hands the app's start on to the SDK's own
 * start (InitWeplanSdk.enable, with the credentials of the app's resources) while the user's
 * data-collection consent (main.json enableWeplanAnalytics) is given; [stop] disables the SDK.
 * The work runs off the calling thread.
 */
class SdkManager private constructor() {

    fun initialize(context: Context) {
        val app = context.applicationContext
        val settings = DataStoreManager.getInstance(app).mainFlow
        executor.execute {
            val consent = runBlocking { settings.first().enableWeplanAnalytics }
            if (consent) {
                InitWeplanSdk.INSTANCE.enable(app)
            }
        }
    }

    fun stop(context: Context) {
        val app = context.applicationContext
        InitWeplanSdk.INSTANCE.disable(app)
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "sdk-manager").apply { isDaemon = true }
        }

        @Volatile
        private var instance: SdkManager? = null

        @JvmStatic
        fun getInstance(): SdkManager =
            instance ?: synchronized(this) { instance ?: SdkManager().also { instance = it } }
    }
}
