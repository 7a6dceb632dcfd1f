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
 * After boot, asks for the overlay to start again when the monitor is on and "start on boot" is
 * set (the steps of DelayedSetupTask kind 0: read the settings, then request the start).
 */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) {
            return
        }
        val pending = goAsync()
        val appContext = context.applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val settings = DataStoreManager.getInstance(appContext).mainFlow.first()
                if (settings.monitorOn && settings.startOnBoot) {
                    AppHelper.startOverlayRequest(appContext)
                }
            } finally {
                pending.finish()
            }
        }
    }
}
