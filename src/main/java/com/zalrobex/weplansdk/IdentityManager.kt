package com.zalrobex.weplansdk

import android.content.Context

/** Who this installation is to the SDK's server. */
object IdentityManager {
    /** The account the server registered this installation under; empty before registration. */
    @JvmStatic
    fun userId(context: Context): String = ServiceLocator.get(context).registration().accountId()
}
