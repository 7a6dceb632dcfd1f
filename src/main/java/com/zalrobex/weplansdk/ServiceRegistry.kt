package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.service.TardisService

/** The SDK's host service. */
object ServiceRegistry {
    @JvmStatic
    fun serviceClass(): Class<*> = TardisService::class.java
}
