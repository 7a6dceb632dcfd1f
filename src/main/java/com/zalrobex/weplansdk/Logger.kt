package com.zalrobex.weplansdk

import android.util.Log

/** The SDK's log. */
object Logger {
    private const val TAG = "WeplanSdk"

    @JvmStatic
    fun error(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }
}
