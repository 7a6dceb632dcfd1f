package com.zalrobex.utils.location.domain.model

import unnamed.Await
import unnamed.PowerMode

/**
 * How location updates are requested, and how old a fix may be to count as valid
 * (JobScheduleSpec reads them from the settings JSON).
 */
interface WeplanLocationSettings {
    val priority: PowerMode
    val intervalInMillis: Long
    val minIntervalInMillis: Long
    val maxIntervalInMillis: Long
    val maxEvents: Int
    val expirationDurationInMillis: Long
    val maxElapsedTime: Long

    fun toJsonString(): String

    /** Balanced power, a fix a minute, no cap on count or duration; a fix older than 2 minutes is not valid. */
    object Default : WeplanLocationSettings {
        override val priority = PowerMode.BalancedPowerAccuracy
        override val intervalInMillis = 60_000L
        override val minIntervalInMillis = 30_000L
        override val maxIntervalInMillis = 120_000L
        override val maxEvents = Int.MAX_VALUE
        override val expirationDurationInMillis = Long.MAX_VALUE
        override val maxElapsedTime = 120_000L

        override fun toJsonString(): String = Await.toDebugString(this)
    }
}
