package com.zalrobex.weplansdk

import android.content.Context
import com.zalrobex.utils.async.doAsync

/**
 * The SDK's public entry points, as the app calls them (InitWeplanSdk): enable and disable go
 * through WeplanSdkInit; consent logs go to the SDK's server; Settings.Id tells the account.
 */
object WeplanSdk {

    @JvmStatic
    fun withContext(context: Context): WeplanSdkInit.ContextBuilder = WeplanSdkInit.withContext(context)

    @JvmStatic
    fun isEnabled(context: Context): Boolean = WeplanSdkInit.isEnabled(context)

    @JvmStatic
    fun disable(context: Context) = WeplanSdkInit.disable(context)

    @JvmStatic
    fun addSdkInitListener(callback: WeplanSdkCallback) = WeplanSdkInit.addSdkInitListener(callback)

    @JvmStatic
    fun removeSdkInitListener(callback: WeplanSdkCallback) = WeplanSdkInit.removeSdkInitListener(callback)

    /** The user allowed the SDK's data collection. */
    @JvmStatic
    fun logUserConsentAllow(context: Context) = logConsent(context, "allow")

    /** The user was shown the SDK's consent. */
    @JvmStatic
    fun logUserConsentShow(context: Context) = logConsent(context, "show")

    private fun logConsent(context: Context, event: String) {
        context.doAsync {
            ServiceLocator.get(context).registration().sendConsent(event)
        }
    }

    object Settings {
        class Id(private val context: Context) {
            /** The registration of this installation. */
            fun getBasicInfo(context: Context): BasicInfo? {
                val registration = ServiceLocator.get(context).registration()
                return BasicInfo(registration.isRegistered(), registration.accountId())
            }

            class BasicInfo(private val registered: Boolean, private val accountId: String) {
                fun isRegistered(): Boolean = registered
                fun getAccountId(): String = accountId
            }
        }
    }
}
