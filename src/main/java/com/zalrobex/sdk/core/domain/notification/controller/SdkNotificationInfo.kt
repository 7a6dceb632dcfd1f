package com.zalrobex.sdk.core.domain.notification.controller

import com.synodor.app.internetspeedmonitor.R

/** What a notification of the SDK shows: its icon, title and body. */
interface SdkNotificationInfo {
    val iconResourceId: Int
    val title: String
    val body: String

    /** The SDK's own notification (its icon as the first commit's older CoverageNotification falls back to). */
    object Default : SdkNotificationInfo {
        override val iconResourceId: Int = R.drawable.sdk_notification_white_logo
        override val title: String = ""
        override val body: String = ""
    }
}
