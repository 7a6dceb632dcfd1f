package com.zalrobex.weplansdk

import android.content.Context
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlPreferenceDataSource

/**
 * The SDK's services for one application: its settings store (in the SDK's database), its registration with the SDK's
 * server and the remote settings that server hands out. One per process.
 */
class ServiceLocator private constructor(val context: Context) {

    private val preferences: Preferences by lazy { SqlPreferenceDataSource(context) }
    private val registration: SdkRegistration by lazy { SdkRegistration(context, preferences()) }
    private val remoteSettings: SdkRemoteSettings by lazy { SdkRemoteSettings(context, preferences()) }
    private val sdkSettings: SdkSettings by lazy { SdkSettings(remoteSettings()) }

    fun preferences(): Preferences = preferences

    fun registration(): SdkRegistration = registration

    fun remoteSettings(): SdkRemoteSettings = remoteSettings

    fun sdkSettings(): SdkSettings = sdkSettings

    /** The SDK's server: the "sdk_server_url" setting, else the WEPLAN_SDK_SERVER_URL string resource. */
    fun serverUrl(): String {
        val url = preferences().getStringPreference(KEY_SERVER_URL, "").ifEmpty {
            try {
                context.getString(context.resources.getIdentifier("WEPLAN_SDK_SERVER_URL", "string", context.packageName))
            } catch (e: Exception) {
                ""
            }
        }
        return url.trimEnd('/')
    }

    companion object {
        const val KEY_SERVER_URL = "sdk_server_url"

        @Volatile
        private var instance: ServiceLocator? = null

        /** The locator of the context's application (a new one when the application is another). */
        @JvmStatic
        fun get(context: Context): ServiceLocator {
            val application = context.applicationContext ?: context
            instance?.let { if (it.context === application) return it }
            return synchronized(this) {
                instance?.takeIf { it.context === application } ?: ServiceLocator(application).also { instance = it }
            }
        }
    }
}

fun serviceLocatorProvider(context: Context): ServiceLocator = ServiceLocator.get(context)
