package unnamed

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's handle on the measurement SDK. [initialize] is where the app's start hands on to the
 * SDK's own start; until that start is in the build, the call is recorded (count and context) and
 * logged, and nothing else runs.
 */
class SdkManager private constructor() {

    /** How many times the app asked for the SDK's start in this process. */
    val initializeCount = AtomicInteger()

    @Volatile
    var context: Context? = null
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext
        val count = initializeCount.incrementAndGet()
        Log.i(TAG, "initialize #$count (SDK start not joined yet)")
    }

    /** How many times the app asked for the SDK's stop (consent revoked) in this process. */
    val stopCount = AtomicInteger()

    fun stop(context: Context) {
        this.context = context.applicationContext
        val count = stopCount.incrementAndGet()
        Log.i(TAG, "stop #$count (SDK stop not joined yet)")
    }

    companion object {
        private const val TAG = "SdkManager"

        /** The SDK's service, which runs in the SDK's own process when the manifest declares it. */
        private const val SDK_SERVICE = "com.zalrobex.sdk.core.service.TardisService"

        @Volatile
        private var instance: SdkManager? = null

        @JvmStatic
        fun getInstance(): SdkManager =
            instance ?: synchronized(this) { instance ?: SdkManager().also { instance = it } }

        /**
         * True when this process is the SDK's own process: the process its service is declared to run
         * in, when that is not the app's main process. False when the service is not declared.
         */
        @JvmStatic
        fun isSdkProcess(context: Context): Boolean {
            val sdkProcess = try {
                context.packageManager.getServiceInfo(ComponentName(context, SDK_SERVICE), 0).processName
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
            if (sdkProcess == null || sdkProcess == context.packageName) {
                return false
            }
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val pid = android.os.Process.myPid()
            return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName == sdkProcess
        }
    }
}
