/*
 * Models the notification modes the SDK can use as a sealed hierarchy, each instance carrying its
 * NotificationMode. Most modes are stateless singletons. CoverageCustom and Custom carry title and
 * body text, and Custom also builds a low-visibility notification on the coverage_analytics
 * channel whose tap opens that channel's system settings. CustomForeground wraps a Notification
 * and id supplied by the caller. The companion get functions map a mode, or its numeric value, to
 * an instance, falling back to Background when the data a mode needs is null.
 */
package com.zalrobex.sdk.core.domain.notification.controller

import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.provider.Settings
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils
import com.zalrobex.weplansdk.NotificationIdHolder
import com.zalrobex.weplansdk.NotificationInfoHolder
import com.zalrobex.weplansdk.NotificationMode
import com.zalrobex.weplansdk.PermissionManager
import com.zalrobex.weplansdk.WeplanSdkInit

/**
 * type is the mode each instance reports; get maps the other way, so a new subclass also needs a
 * branch in its when.
 */
sealed class SdkNotificationKind(
    internal val type: NotificationMode
) {

    object None : SdkNotificationKind(NotificationMode.None)
    object Start : SdkNotificationKind(NotificationMode.Start)
    object Background : SdkNotificationKind(NotificationMode.Background)

    object CoverageDefault : SdkNotificationKind(NotificationMode.CoverageDefault)
    object CoverageInfo : SdkNotificationKind(NotificationMode.CoverageInfo)
    object AdvancedCoverage : SdkNotificationKind(NotificationMode.CoverageAdvanced)
    /**
     * Exposes the caller's title and body through NotificationInfoHolder, always paired with the
     * default icon.
     */
    class CoverageCustom(
        private val title: String,
        private val body: String
    ) : SdkNotificationKind(NotificationMode.CoverageCustom), NotificationInfoHolder {

        override val sdkNotificationInfo: SdkNotificationInfo =
            object : SdkNotificationInfo {
                override val iconResourceId: Int
                    get() = SdkNotificationInfo.Default.iconResourceId
                override val title: String = this@CoverageCustom.title
                override val body: String = this@CoverageCustom.body
            }
    }

    object Throughput : SdkNotificationKind(NotificationMode.Throughput)
    /**
     * Holds the context used to build the notification and its pending intent, plus the info that
     * supplies icon, title and body.
     */
    class Custom(private val context: Context, private val info: SdkNotificationInfo) : SdkNotificationKind(NotificationMode.Custom), NotificationIdHolder, NotificationInfoHolder {

        /**
         * Convenience constructor that wraps a raw icon id and texts into an SdkNotificationInfo.
         */
        constructor(context: Context, iconId: Int, titleText: String, bodyText: String) : this(context, object : SdkNotificationInfo {
            override val iconResourceId: Int = iconId
            override val title: String = titleText
            override val body: String = bodyText
        })

        private fun createContentIntent(): PendingIntent? {
            // Deep-links to the system settings page of the coverage_analytics channel for this
            // app's package; NEW_TASK is needed because the intent may be started outside an
            // activity.
            val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName) // deeplink with specific package
                .putExtra(Settings.EXTRA_CHANNEL_ID, "coverage_analytics")
            // Request code 0 with flags from PermissionManager; the same request code is reused on
            // every build.
            val resultPendingIntent = TaskStackBuilder.create(context).run {
                // Adds the back stack
                addNextIntentWithParentStack(intent)
                // Gets a PendingIntent containing the entire back stack.
                getPendingIntent(0, PermissionManager.getPendingIntentFlags(context))
            }
            return resultPendingIntent
        }

        /**
         * Builds a new Notification on every read, so changes to the icon resource or settings
         * intent are picked up each time.
         */
        val appHostNotification: Notification
            get() {
                // Set custom or default icon if exception
               val icon: Icon = try {
                    Icon.createWithResource(context, info.iconResourceId) ?: Icon.createWithResource(context, SdkNotificationInfo.Default.iconResourceId)
                } catch (e: Exception) {
                    // Reached when creating the icon from the caller's resource throws.
                    Icon.createWithResource(context, SdkNotificationInfo.Default.iconResourceId)
                }


                val resultPendingIntent = createContentIntent()
                Notification.Builder(context, "coverage_analytics").apply {
                    // The inbox style shows info.title as summary text and info.body as the
                    // expanded title.
                    setStyle(Notification.InboxStyle().apply {
                        setSummaryText(info.title)
                        setBigContentTitle(info.body)
                    })
                    setSmallIcon(icon)
                    setChannelId("coverage_analytics")

                    // Secret visibility, the service category and minimum priority keep the
                    // notification off the lock screen and low in the shade.
                    setVisibility(Notification.VISIBILITY_SECRET)
                    setCategory(Notification.CATEGORY_SERVICE)
                    setPriority(Notification.PRIORITY_MIN)
                    // Sets the same channel id as the builder constructor and the earlier call, so
                    // the channel stays coverage_analytics.
                    setChannelId("coverage_analytics")

                }.also {
                    // The content intent is attached only when one was created.
                    if (resultPendingIntent != null) {
                        it.setContentIntent(resultPendingIntent)
                    }
                }.let {
                    // On Android 13 and later, FOREGROUND_SERVICE_IMMEDIATE shows the notification
                    // at once instead of letting the system defer it.
                    if (OSVersionUtils.isGreaterOrEqualThanT()) {
                        it.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
                    }

                    return it.build()
                }
            }

        override val sdkNotificationInfo: SdkNotificationInfo = info
        /**
         * Fixed id, the same value SdkSamplingController uses for its job id.
         */
        override val notificationId: Int
            get() = 27071987
    }

    /**
     * Passes through a caller-built notification and its id unchanged.
     */
    class CustomForeground(
        override val notificationId: Int,
        private val notification: Notification
    ) : SdkNotificationKind(NotificationMode.CustomForeground), NotificationIdHolder {

        val appHostNotification: Notification
            get() = notification
    }

    companion object {
        /**
         * Numeric overload: converts typeId with NotificationMode.fromValue and delegates to the
         * mode-based get.
         */
        internal fun get(context: Context,
                typeId: Int,
                notification: Notification? = null,
                notificationId: Int = -1,
                info: SdkNotificationInfo? = null
        ): SdkNotificationKind {
            return get(context, NotificationMode.fromValue(typeId), notification, notificationId, info)
        }

        internal fun get(
            context: Context,
            type: NotificationMode,
            notification: Notification? = null,
            notificationId: Int = -1,
            info: SdkNotificationInfo? = null
        ): SdkNotificationKind {
            return when(type) {
                NotificationMode.None -> SdkNotificationKind.None
                NotificationMode.Start -> SdkNotificationKind.Start
                NotificationMode.Background -> SdkNotificationKind.Background
                NotificationMode.CoverageDefault -> SdkNotificationKind.CoverageDefault
                NotificationMode.CoverageInfo -> SdkNotificationKind.CoverageInfo
                NotificationMode.CoverageAdvanced -> SdkNotificationKind.AdvancedCoverage
                // Without info there is no title or body to show, so the mode falls back to
                // Background; Custom below does the same.
                NotificationMode.CoverageCustom -> info?.let { CoverageCustom(it.title, it.body) } ?: Background
                NotificationMode.Custom -> info?.let { Custom(context, it) } ?: Background
                NotificationMode.CustomForeground -> {
                    notification?.let {
                        // Only when isValidSecurityPatch returns false does the caller's
                        // notification become CustomForeground; when it returns true, or the
                        // notification is null, Background is returned.
                        if (WeplanSdkInit.isValidSecurityPatch(context)) {
                            Background
                        } else {
                            CustomForeground(notificationId, it)
                        }
                    } ?: Background
                }
                NotificationMode.Throughput -> SdkNotificationKind.Throughput
            }
        }
    }
}
