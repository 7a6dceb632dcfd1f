package com.zalrobex.weplansdk

/**
 * The location source the SDK uses. The platform's fused location gives no background updates
 * without the background location permission, so it allows none of its own.
 */
object LocationUtils {
    @JvmStatic
    fun current(): LocationUtils = this

    fun isBackgroundLocationAllowed(): Boolean = false
}
