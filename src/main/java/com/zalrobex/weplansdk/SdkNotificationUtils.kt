package com.zalrobex.weplansdk

import android.app.NotificationManager
import android.content.Context
import com.zalrobex.sdk.core.domain.notification.controller.SdkNotificationKind

/** The notification the SDK's service shows, as set for this app. */
interface SdkNotificationUtils {
    fun notificationMode(): NotificationMode
    fun notificationKind(): SdkNotificationKind
    /** True when the app may post notifications. */
    fun isAvailable(): Boolean
}

private class PreferenceNotificationUtils(private val context: Context) : SdkNotificationUtils {
    override fun notificationMode(): NotificationMode = WeplanSdkInit.getDefaultNotificationKind().type

    override fun notificationKind(): SdkNotificationKind = SdkNotificationKind.get(context, notificationMode())

    override fun isAvailable(): Boolean =
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
}

fun getNotificationUtils(context: Context): SdkNotificationUtils = PreferenceNotificationUtils(context)
