package com.zalrobex.weplansdk

import android.content.Context
import com.google.gson.JsonParser
import com.synodor.app.internetspeedmonitor.R
import org.xmlpull.v1.XmlPullParser

/**
 * The SDK's remote settings: the values its server handed out last (kept by SdkRegistration),
 * else the bundled defaults (R.xml.sdk_remote_config_defaults, key/value entries).
 */
class SdkRemoteSettings(private val context: Context, private val preferences: Preferences) {

    private val defaults: Map<String, String> by lazy { readDefaults() }

    fun getString(key: String): String? {
        val remote = preferences.getStringPreference(KEY_REMOTE_SETTINGS, "")
        if (remote.isNotEmpty()) {
            try {
                val value = JsonParser.parseString(remote).asJsonObject.get(key)
                if (value != null && !value.isJsonNull) return value.asString
            } catch (e: RuntimeException) {
                Logger.error("Remote settings not readable", e)
            }
        }
        return defaults[key]
    }

    fun getBoolean(key: String, default: Boolean): Boolean = getString(key)?.toBoolean() ?: default

    /** The broadcast actions the SDK's core sends to wake its host (SdkTriggers, comma-separated). */
    fun getTriggers(): List<String> = getString("SdkTriggers").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

    private fun readDefaults(): Map<String, String> {
        val values = HashMap<String, String>()
        val parser = context.resources.getXml(R.xml.sdk_remote_config_defaults)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        try {
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            if (key != null) values[key] = value ?: ""
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        return values
    }

    companion object {
        const val KEY_REMOTE_SETTINGS = "sdk_remote_settings"
    }
}
