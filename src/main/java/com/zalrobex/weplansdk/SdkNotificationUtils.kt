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
    fun setNotificationMode(mode: NotificationMode)
}

private class PreferenceNotificationUtils(private val context: Context) : SdkNotificationUtils {
    private val preferences get() = ServiceLocator.get(context).preferences()

    override fun notificationMode(): NotificationMode {
        val stored = preferences.getLongPreference(KEY_NOTIFICATION_MODE, -1L)
        return if (stored < 0) WeplanSdkInit.getDefaultNotificationKind().type else NotificationMode.fromValue(stored.toInt())
    }

    override fun notificationKind(): SdkNotificationKind = SdkNotificationKind.get(context, notificationMode())

    override fun isAvailable(): Boolean =
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()

    override fun setNotificationMode(mode: NotificationMode) {
        preferences.saveLongPreference(KEY_NOTIFICATION_MODE, mode.value.toLong())
    }

    companion object {
        const val KEY_NOTIFICATION_MODE = "sdk_notification_mode"
    }
}

fun getNotificationUtils(context: Context): SdkNotificationUtils = PreferenceNotificationUtils(context)
