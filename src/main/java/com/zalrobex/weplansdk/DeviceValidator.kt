package com.zalrobex.weplansdk

import android.content.Context

/** Where the SDK may run, by its remote settings. */
class DeviceValidator(private val context: Context) {
    private val settings get() = ServiceLocator.get(context).remoteSettings()

    /** Android 8 (26, 27) only when InitOsPolicyAllowAndroid8 is set. */
    fun isSupportedOs(): Boolean = settings.getBoolean("InitOsPolicyAllowAndroid8", false)

    /** LimitedCountryList, comma-separated, pieces kept as written; empty pieces are dropped, and an empty list allows all. */
    fun allowedCountries(): List<String> =
        (settings.getString("LimitedCountryList") ?: "").split(",").filter { it.isNotEmpty() }
}
