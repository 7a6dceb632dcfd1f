package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle

/**
 * Client of OverlayServiceRequestOrderProvider: its call() methods are is_start_request_valid,
 * register_start, stop_service and start_service_if_valid, reached through the ContentResolver by
 * the provider's authority (the manifest declares the same one).
 */
object OverlayProvider {
    @JvmStatic
    fun authority(context: Context): String = context.packageName + ".overlay.service.OverlayServiceRequestOrderProvider"

    @JvmStatic
    fun call(context: Context, extras: Bundle?, method: String): Bundle =
        context.contentResolver.call(Uri.parse("content://" + authority(context)), method, null, extras) ?: Bundle.EMPTY
}
