package com.zalrobex.sdk.core.domain.notification.controller

import com.synodor.app.internetspeedmonitor.R

/** What a notification of the SDK shows: its icon, title and body. */
interface SdkNotificationInfo {
    val iconResourceId: Int
    val title: String
    val body: String

    /** The SDK's own notification. */
    object Default : SdkNotificationInfo {
        override val iconResourceId: Int = R.drawable.ic_stat_monitoring_vector
        override val title: String = ""
        override val body: String = ""
    }
}
