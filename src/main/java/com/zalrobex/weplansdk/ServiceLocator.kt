package com.zalrobex.weplansdk

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's services for one application: its settings store, its registration with the SDK's
 * server and the remote settings that server hands out. One per process.
 */
class ServiceLocator private constructor(val context: Context) {

    private val preferences: Preferences by lazy { SharedPreferencesStore(context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)) }
    private val registration: SdkRegistration by lazy { SdkRegistration(context, preferences()) }
    private val remoteSettings: SdkRemoteSettings by lazy { SdkRemoteSettings(context, preferences()) }

    fun preferences(): Preferences = preferences

    fun registration(): SdkRegistration = registration

    fun remoteSettings(): SdkRemoteSettings = remoteSettings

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

    /** Preferences kept in the SDK's own shared-preferences file. */
    private class SharedPreferencesStore(private val prefs: SharedPreferences) : Preferences {
        override fun getBooleanPreference(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)
        override fun getLongPreference(key: String, default: Long): Long = prefs.getLong(key, default)
        override fun getStringPreference(key: String, default: String): String = prefs.getString(key, default) ?: default
        override fun saveBooleanPreference(key: String, value: Boolean) {
            prefs.edit().putBoolean(key, value).commit()
        }
        override fun saveLongPreference(key: String, value: Long) {
            prefs.edit().putLong(key, value).commit()
        }
        override fun saveStringPreference(key: String, value: String) {
            prefs.edit().putString(key, value).commit()
        }
    }

    companion object {
        const val KEY_SERVER_URL = "sdk_server_url"
        private const val PREFERENCES_FILE = "weplan_sdk_preferences"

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
