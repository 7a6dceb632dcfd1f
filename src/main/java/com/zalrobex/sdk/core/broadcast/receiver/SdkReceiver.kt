package com.zalrobex.sdk.core.broadcast.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalrobex.utils.init.repository.config.BuildSdkConfigRepositoryKt
import unnamed.AutoRevokeHelper
import unnamed.SdkAction
import unnamed.SwitchLambda

/**
 * Starts and stops the SDK's host service, on a broadcast of this app that carries its client id:
 * start schedules the SDK's start job (the sampling job where the service can't be started in the foreground),
 * stop stops the service, unbinds it and ends the SDK's process.
 */
class SdkReceiver : BroadcastReceiver() {

    /** The first commit's receiver body: SwitchLambda 27, run with this receiver, on this app's client id. */
    override fun onReceive(context: Context, intent: Intent) {
        SwitchLambda(27, intent, clientId(context), context).invoke(this)
    }

    companion object {
        const val ACTION = "com.synodor.app.internetspeedmonitor.zalrobex.weplansdk.sdk"
        const val EXTRA_TYPE = "sdkType"
        const val EXTRA_CLIENT_ID = "sdkClientId"
        const val ACTION_STOP = 0
        const val ACTION_START = 1

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(ACTION).setPackage(context.packageName)

        @JvmStatic
        fun actionOf(intent: Intent): Int = intent.getIntExtra(EXTRA_TYPE, -1)

        /** Sends the start broadcast (SdkAction 1, off the calling thread). */
        @JvmStatic
        fun start(context: Context) {
            AutoRevokeHelper.t(this, SdkAction(context, 1))
        }

        /** Sends the stop broadcast (SdkAction 2, off the calling thread). */
        @JvmStatic
        fun stop(context: Context) {
            AutoRevokeHelper.t(this, SdkAction(context, 2))
        }

        private fun clientId(context: Context): String = try {
            BuildSdkConfigRepositoryKt.getSdkConfig(context).clientId
        } catch (e: RuntimeException) {
            ""
        }
    }
}
