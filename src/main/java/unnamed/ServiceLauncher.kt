package unnamed

import android.content.Context

/** Runs a registered start request through the provider (AppHelper.requestStart). */
class ServiceLauncher(private val context: Context) {
    suspend fun launch(request: StartRequest): MonitorStartStatus = AppHelper(21).requestStart(context, request)
}
