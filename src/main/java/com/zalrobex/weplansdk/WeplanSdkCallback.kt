package com.zalrobex.weplansdk

/** Told, on the main thread, how an enable ended. */
interface WeplanSdkCallback {
    fun onSdkInit()
    fun onSdkError(error: Int)
}
