/*
 * Gates, starts and stops a background data-collection SDK from the host app. Callers chain
 * withContext, withClientId, withClientSecret and optionally withCallback, then call start. start
 * authenticates the credentials and, once they are accepted, stores the enabled flag and may send
 * a heartbeat. It then checks OS version, country and location permissions, and either starts the
 * receiver or reports an error. Outcomes reach registered callbacks on the main looper through
 * notifySdkInitOk and notifySdkInitError, and the object keeps shared mutable state: the callback
 * list, a process-override flag and a cached security-patch result.
 */
package com.zalrobex.weplansdk

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log

import com.synodor.app.internetspeedmonitor.R
import com.zalrobex.sdk.core.broadcast.receiver.HeartbeatReceiver
import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver
import com.zalrobex.sdk.core.domain.notification.controller.SdkNotificationKind
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils
import com.zalrobex.sdk.profile.PartnerNotification
import com.zalrobex.sdk.profile.SdkPartnerProfile
import com.zalrobex.utils.async.doAsync
import com.zalrobex.utils.async.uiThread
import com.zalrobex.utils.date.WeplanDate
import com.zalrobex.utils.date.WeplanDateUtils

import unnamed.MarkerAnnotation

object WeplanSdkInit {

    /**
     * Set only by isSdkProcess when called with isMainProcess false, and read by
     * isInitAllowedInProcess to permit init under a custom Application class; nothing here resets
     * it.
     */
    private var forceInitInProcess = false
    /**
     * Null until checkSecurityPatch first runs; afterwards it holds that result for the life of
     * the process.
     */
    private var cachedSecurityPatchValid: Boolean? = null

    /**
     * Resolves preferences through the service locator on every call instead of caching them, so
     * each lookup uses the context it is given.
     */
    private val preferencesProvider: (Context) -> Preferences = {
        serviceLocatorProvider(it).preferences()
    }

    /**
     * Shared by the builder, the add/remove methods and both notify methods, with no
     * synchronization.
     */
    private val initCallbacks = mutableListOf<WeplanSdkCallback>()

    /**
     * Has an empty body; the work of starting happens through the withContext builder chain and
     * InitBuilder.start.
     */
    @MarkerAnnotation
    fun init(context: Context) {}

    /**
     * Check if this process should be our WeplanSDK Service process.
     */
    fun isSdkProcess(context: Context, isMainProcess: Boolean = true): Boolean {
        // The override is flipped before the process lookup, so it sticks even when the method
        // then returns false.
        if(!isMainProcess) {
            forceInitInProcess = true
        }

        val pid = android.os.Process.myPid()
        val processes = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A missing process list, no entry for this pid, or a null process name each return false,
        // so an unidentified process is treated as not belonging to the SDK.
        val list = processes.runningAppProcesses ?: return false

        var info = list.firstOrNull { it.pid == pid } ?: return false

        val name = info.processName ?: return false

        // Substring match against two resource names, so both the service process and the
        // heartbeat process count as SDK processes.
        return name.contains(context.getString(R.string.service_name)) || name.contains(context.getString(R.string.heartbeat_name))
    }

    /**
     * Check if this sdk is enabled
     */
    fun isEnabled(context: Context): Boolean = preferencesProvider(context).getBooleanPreference("sdk_enabled", false)

    fun isNotificationAvailable(context: Context): Boolean {
        val notificationUtils = getNotificationUtils(context)

        // None and Start give false, CustomForeground defers to the notification utils, and any
        // other mode is decided by OS level.
        return when (notificationUtils.notificationMode()) {
            NotificationMode.None -> false
            NotificationMode.Start -> false
            NotificationMode.CustomForeground -> notificationUtils.isAvailable()
            else -> {
                // True on Android 13 and above or below 12; on Android 12 it is true only when
                // background location is not granted.
                when {
                    OSVersionUtils.isGreaterOrEqualThanT() -> true // Android 13
                    !OSVersionUtils.isGreaterOrEqualThanS() -> true // < Android 12
                    else -> !PermissionManager.permissions(context)
                        .hasBackgroundLocation() // Android 12
                }
            }
        }
    }

    /**
     * One-to-one mapping. The when has no else branch, so it must name every PartnerNotification
     * value to compile.
     */
    fun getDefaultNotificationKind(): SdkNotificationKind {
        return when (SdkPartnerProfile.INSTANCE.defaultNotification) {
            PartnerNotification.Start -> SdkNotificationKind.Start
            PartnerNotification.None -> SdkNotificationKind.None
            PartnerNotification.Background -> SdkNotificationKind.Background
            PartnerNotification.Coverage -> SdkNotificationKind.CoverageInfo
            PartnerNotification.Throughput -> SdkNotificationKind.Throughput
        }
    }

    fun getCurrenNotificationKind(context: Context): SdkNotificationKind {
        return getNotificationUtils(context).notificationKind()
    }

    fun isCustomForeground(context: Context): Boolean {
        return getNotificationUtils(context).notificationMode() == NotificationMode.CustomForeground
    }

    /**
     * Each builder step only carries values forward; nothing runs until InitBuilder.start.
     */
    fun withContext(context: Context): ContextBuilder = ContextBuilder(context)

    /**
     * Get the user id
     */
    fun getUserId(context: Context): String = IdentityManager.userId(context)

    /**
     * Short-circuits in order, so a disabled SDK never reaches the device validator or telephony;
     * unlike runInitFlow it does not require background-location conditions.
     */
    fun canInitSdk(context: Context): Boolean {
        return isEnabled(context)
                && isValidOsVersion(context)
                && isValidCountry(context)
                && PermissionManager.permissions(context).hasLocationPermissions()
    }

    fun isValidSecurityPatch(context: Context): Boolean {
        // Date utilities are initialized with the context before checkSecurityPatch builds its
        // dates.
        WeplanDateUtils.init(context)
        return checkSecurityPatch()
    }

    fun disable(context: Context) {
        // The preference write runs off the main thread. Afterwards the receiver is stopped on the
        // UI thread, only if a process named after the service is running.
        doAsync {
            if (isEnabled(context)) {
                WeplanSdkInit.setSdkEnabled(context, false)
            }

            uiThread {
                if (WeplanSdkInit.isSdkProcessActive(context)) {
                    SdkReceiver.stop(context)
                }
            }
        }
    }

    fun addSdkInitListener(callback: WeplanSdkCallback) {
        // Duplicates are rejected by equality, so a callback added here is notified once per
        // event; InitBuilder.withCallback skips this check.
        if (initCallbacks.contains(callback)) {
            return
        }
        initCallbacks.add(callback)
    }

    fun removeSdkInitListener(callback: WeplanSdkCallback) {
        if (initCallbacks.contains(callback)) {
            initCallbacks.remove(callback)
        }
    }

    internal fun getSdkNotificationUtils(context: Context): SdkNotificationUtils =
        getNotificationUtils(context)

    internal fun setSdkEnabled(context: Context, enabled: Boolean) {
        // Same key that isEnabled reads, where a missing value means disabled.
        preferencesProvider(context).saveBooleanPreference("sdk_enabled", enabled)
    }

    internal fun notifySdkInitError(context: Context, clientId: String, error: SdkInitError) {
        Log.w(
            "WeplanSdk", """WeplanSdk not initialized
 - osVersion: ${Build.VERSION.SDK_INT}
 - sdkVersion: 4.16.2
 - clientId: $clientId
 - package: ${context.applicationInfo.packageName}
 - reason: ${buildErrorReason(error, context, clientId)}
""", null
        )

        // Logging is synchronous, but callback delivery is posted to the main looper, so
        // onSdkError runs on the main thread whatever thread reported the error.
        Handler(Looper.getMainLooper()).post { notifyErrorCallbacks(error) }
    }

    internal fun notifySdkInitOk(context: Context, clientId: String) {
        // If the enabled flag was cleared before this runs, the SDK is disabled instead and no
        // onSdkInit is delivered.
        if (isEnabled(context)) {
            Log.i(
                "WeplanSdk", """WeplanSdk has been initialized successfully
 - osVersion: ${Build.VERSION.SDK_INT}
 - sdkVersion: 4.16.2
 - clientId: $clientId
 - package: ${context.applicationInfo.packageName}
 - info: ${getUserId(context)}"""
            )
            Handler(Looper.getMainLooper()).post { notifyInitCallbacks() }
        } else {
            disable(context)
        }
    }

    internal fun areBackgroundLocationConditionsAvailable(context: Context): Boolean {
        // Below Android 11 this returns true. On 11 and above, apps targeting an SDK below 29
        // pass; otherwise the background-location permission or the location utility's allowance
        // decides.
        return if (OSVersionUtils.isGreaterOrEqualThanR()) { // Android 11
            if (PermissionManager.targetSdk(context) < 29) {
                true
            } else if (OSVersionUtils.isGreaterOrEqualThanQ()) { // Android 10
                PermissionManager.permissions(context).hasBackgroundLocation()
                        || LocationUtils.current().isBackgroundLocationAllowed()
            } else {
                LocationUtils.current().isBackgroundLocationAllowed()
            }
        } else {
            true
        }
    }

    internal fun isSdkProcessActive(context: Context):Boolean {
        val am: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val procInfos: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
            ?: return false

        val sdkProcessName = context.getString(R.string.service_name)
        // Any process of the app whose name contains the service name counts; unlike isSdkProcess
        // it ignores the heartbeat name and the current pid.
        return procInfos.firstOrNull { procInfo ->
            procInfo.processName.contains(sdkProcessName)
        } != null
    }

    internal fun isSdkServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getRunningServices(1) returns at most one entry, so this is true only when that single
        // listed service is the registered service class.
        return manager.getRunningServices(1).firstOrNull { serviceInfo ->
            serviceInfo.service.className == ServiceRegistry.serviceClass().name
        } != null
    }

    internal fun isValidOsVersion(context: Context): Boolean {
        // Below API 26 the result is false. API 26 and 27 defer to the device validator, and API
        // 28 and above pass.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                DeviceValidator(context).isSupportedOs()
            } else {
                true
            }
        } else {
            false
        }
    }

    internal fun isValidCountry(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val allowedCountries = DeviceValidator(context).allowedCountries()
        // An empty allowed list means no restriction; otherwise the network country ISO must
        // appear in the list by exact string match.
        return if (allowedCountries.isEmpty()) {
            true
        } else {
            // If reading the network country throws, the fallback string is compared instead of
            // propagating the error.
            val countryIso = try {
                telephonyManager.networkCountryIso
            } catch (e: Exception) {
                ""
            }
            allowedCountries.contains(countryIso)
        }
    }

    private fun notifyInitCallbacks() {
        // Iterates a snapshot so a callback can add or remove listeners during delivery; an
        // exception from one callback is swallowed so the rest still run. Callbacks stay
        // registered after notification.
        initCallbacks.toList().forEach {
            try {
                it.onSdkInit()
            } catch (e: Exception) {
            }
        }
    }

    private fun notifyErrorCallbacks(error: SdkInitError) {
        initCallbacks.toList().forEach {
            try {
                it.onSdkError(error.sdkError())
            } catch (e: Exception) {
            }
        }
    }

    private fun checkSecurityPatch(): Boolean {
        // The first call computes and stores the result; every later call returns the stored
        // value.
        return cachedSecurityPatchValid ?: run {
            // Below Oreo the date comparison is skipped and the patch counts as valid.
            val isValid = if (OSVersionUtils.isGreaterOrEqualThanOreo()) {
                // Threshold is a fixed UTC instant in epoch milliseconds, moved back one day; the
                // patch is valid only when its date is strictly before that threshold.
                val minDate = WeplanDate(1622505600000L, "UTC").minusDays(1)
                val securityPatch = Build.VERSION.SECURITY_PATCH
                WeplanDate(securityPatch).isBefore(minDate)
            } else {
                true
            }
            cachedSecurityPatchValid = isValid
            isValid
        }
    }

    private fun isNotStandardApplication(context: Context): Boolean {
        // Compares runtime class names, so any subclass of Application counts as non-standard.
        return context.applicationContext::class.java.name != android.app.Application::class.java.name
    }

    private fun isInitAllowedInProcess(context: Context): Boolean {
        val isNotStandardApplication = isNotStandardApplication(context)
        // Allowed with the plain framework Application, or when the override flag was set by
        // isSdkProcess(context, false).
        val result = !isNotStandardApplication || forceInitInProcess

        return result
    }

    class ContextBuilder(private val context: Context) {
        fun withClientId(clientId: String): ClientIdBuilder = ClientIdBuilder(context, clientId)
    }

    /**
     * Each builder stage exposes only the next setter, so clientId and clientSecret must be
     * supplied in that order before start is reachable.
     */
    class ClientIdBuilder(private val context: Context, private val clientId: String) {
        fun withClientSecret(clientSecret: String): InitBuilder = InitBuilder(context, clientId, clientSecret)
    }

    class InitBuilder(private val context: Context, private val clientId: String, private val clientSecret: String) {

        fun withCallback(callback: WeplanSdkCallback): InitBuilder {
            // Appends to the shared list with no duplicate check, and the callback stays
            // registered after init completes.
            initCallbacks.add(callback)
            return this
        }

        /**
         * The SDK is marked enabled and a heartbeat is scheduled as soon as authentication
         * accepts the credentials, before the OS, country and permission checks.
         */
        private fun runInitFlow() {
            // The first lambda receives the authentication verdict; the second runs when the
            // request itself fails.
            serviceLocatorProvider(context).registration().authenticate(clientId, clientSecret, { isNewUser ->
                if (isNewUser) {
                    WeplanSdkInit.setSdkEnabled(context, true)
                    sendHeartbeatIfDue()

                    // Checks run as OS, then country, then location. The first failure reports and
                    // returns, leaving the enabled flag already set.
                    val isValidOsVersion = WeplanSdkInit.isValidOsVersion(context)
                    if (!isValidOsVersion) {
                        notifySdkInitError(context, clientId, SdkInitError.UnsupportedOsVersion)
                        return@authenticate
                    }

                    val isValidCountry = WeplanSdkInit.isValidCountry(context)
                    if (!isValidCountry) {
                        notifySdkInitError(context, clientId, SdkInitError.UnsupportedCountry)
                        return@authenticate
                    }

                    // Coarse is reported missing before fine. If a foreground permission exists
                    // but background conditions fail, no branch fires and no callback is notified
                    // here.
                    if (hasBackgroundLocation()) {
                        SdkReceiver.start(context)
                    } else if (!hasCoarseLocation()) {
                        notifySdkInitError(context, clientId, SdkInitError.MissingCoarseLocation)
                    } else if (!hasFineLocation()) {
                        notifySdkInitError(context, clientId, SdkInitError.MissingFineLocation)
                    }
                } else { // AuthFailed
                    notifySdkInitError(context, clientId, SdkInitError.InvalidCredentials)
                }
            }, {
                    notifySdkInitError(context, clientId, SdkInitError.AuthenticationRequestFailed)
                })
        }

        fun start() {
            try {
                // A disallowed process only logs a warning; the init flow still runs.
                if(!isInitAllowedInProcess(context)) {
                    logCustomApplicationWarning(context)
                }

                runInitFlow()
            }catch (e: Exception) {
                Logger.error("Error initializing Sdk", e)
            }
        }

        private fun sendHeartbeatIfDue() {
            // Throttles heartbeats to one per 12 hours. With the stored default of 0, the first
            // call sends; if the last send was at 08:00, a call at 19:00 returns early and one at
            // 20:01 stores the new time and sends.
            doAsync {
                try {
                    val preferences = serviceLocatorProvider(context).preferences()
                    val lastHeartbeat =
                        WeplanDate(preferences.getLongPreference(KEY_ACTIVATE_HEARTBEAT_TIMESTAMP, 0))
                    if (lastHeartbeat.plusHours(12).isBeforeNow()) {
                        // The timestamp is saved before sending, so a failed send still blocks
                        // another for 12 hours.
                        preferences.saveLongPreference(KEY_ACTIVATE_HEARTBEAT_TIMESTAMP, WeplanDateUtils.nowMillis())
                    } else return@doAsync
                }catch (e: Exception){
                    // Any preference or date error skips the heartbeat entirely.
                    return@doAsync
                }

                HeartbeatReceiver.sendHeartbeat(context)
            }
        }

        private fun hasFineLocation() = PermissionManager.permissions(context).hasFineLocation()

        private fun hasCoarseLocation() =
            PermissionManager.permissions(context).hasCoarseLocation()

        /**
         * Needs at least one foreground location permission plus the OS-level background
         * conditions.
         */
        private fun hasBackgroundLocation() =
            (hasFineLocation() || hasCoarseLocation())
                    && areBackgroundLocationConditionsAvailable(context)

        private fun logCustomApplicationWarning(context: Context) {
            // The simple class name is inserted into sample code that shows the host how to guard
            // its own onCreate.
            val customApplicationName = context.applicationContext::class.java.simpleName
            Log.w("WeplanSdk",
                "Custom Application class detected ($customApplicationName)." +
                        " Weplan Sdk runs in a separated process." +
                        " Encapsulate code in $customApplicationName like example below to ensure the code is executed only in ${context.applicationInfo.packageName} process:" +
                        """
/* Example Code in Kotlin */
class $customApplicationName : Application() {

  override fun onCreate() {
    super.onCreate()

    if(!WeplanSdk.isSdkProcess(this)) {
      /* All your code goes here! */
    }
  }
}""")
        }

        companion object {
            /**
             * Stored in the shared preferences, so the throttle holds across builder instances and
             * restarts.
             */
            private const val KEY_ACTIVATE_HEARTBEAT_TIMESTAMP =
                "sdk_activate_heartbeat_last_timestamp"
        }
    }
}

private fun buildErrorReason(error: SdkInitError, context: Context, clientId: String): String {
    // Only InvalidCredentials gets a custom text naming the package and clientId; other errors use
    // their message, or "Unknown" when it is null.
    return when (error) {
        SdkInitError.InvalidCredentials -> {
            """Credentials not valid. Please ensure ${context.applicationInfo.packageName} is registered in our portal, with its own clientId/clientSecret
 - ClientId used: $clientId"""
        }
        else -> error.message ?: "Unknown"
    }
}
