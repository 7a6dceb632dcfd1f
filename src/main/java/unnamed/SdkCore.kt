package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first

/** Applies the stored settings: the overlay runs while monitorOn is set, else it is stopped. */
object SdkCore {
    @JvmStatic
    suspend fun applySettings(context: Context) {
        val settings = DataStoreManager.getInstance(context).mainFlow.first()
        if (settings.monitorOn) {
            AppHelper.startOverlayRequest(context)
        } else {
            AppHelper.sendStopService(context)
        }
    }
}
