package com.zalrobex.utils.logger

/** The SDK's tagged log: Logger.Log.info(...), or Logger.Log.tag("Tag").info(...). */
class Logger private constructor(private val tag: String) {

    fun tag(tag: String): Logger = Logger(tag)

    fun info(message: String) {
        android.util.Log.i(tag, message)
    }

    companion object {
        @JvmField
        val Log = Logger("WeplanSdk")
    }
}
