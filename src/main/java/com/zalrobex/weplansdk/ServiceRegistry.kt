package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.service.TardisService

/** The SDK's host service. */
object ServiceRegistry {
    const val SERVICE_CLASS_NAME = "com.zalrobex.sdk.core.service.TardisService"

    @JvmStatic
    fun serviceClass(): Class<*> = TardisService::class.java
}
