package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.domain.notification.controller.SdkNotificationInfo

/** A notification kind with a fixed id of its own. */
interface NotificationIdHolder {
    val notificationId: Int
}

/** A notification kind with its own icon, title and body. */
interface NotificationInfoHolder {
    val sdkNotificationInfo: SdkNotificationInfo
}
