package com.synodor.app.internetspeedmonitor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppHelper
import unnamed.DataStoreManager

/**
 * After the app was updated, asks for the overlay to start again when the monitor is on.
 */
class MyPackageReplacedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) {
            return
        }
        val pending = goAsync()
        val appContext = context.applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (DataStoreManager.getInstance(appContext).mainFlow.first().monitorOn) {
                    AppHelper.startOverlayRequest(appContext)
                }
            } finally {
                pending.finish()
            }
        }
    }
}
