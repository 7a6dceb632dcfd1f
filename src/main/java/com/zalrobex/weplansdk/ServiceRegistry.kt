package com.zalrobex.weplansdk

/** The SDK's host service. */
object ServiceRegistry {
    const val SERVICE_CLASS_NAME = "com.zalrobex.sdk.core.service.TardisService"

    @JvmStatic
    fun serviceClass(): Class<*> = Class.forName(SERVICE_CLASS_NAME)
}
