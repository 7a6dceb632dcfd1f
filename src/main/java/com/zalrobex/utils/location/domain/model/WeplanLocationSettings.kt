package com.zalrobex.utils.location.domain.model

import com.google.gson.JsonObject

/** How location updates are requested, and how old a fix may be to count as valid. */
interface WeplanLocationSettings {
    val priority: LocationPriority
    val intervalInMillis: Long
    val minIntervalInMillis: Long
    val maxIntervalInMillis: Long
    val maxEvents: Int
    val expirationDurationInMillis: Long
    val maxElapsedTime: Long

    fun toJsonString(): String = JsonObject().apply {
        addProperty("priority", priority.name)
        addProperty("interval", intervalInMillis)
        addProperty("minInterval", minIntervalInMillis)
        addProperty("maxInterval", maxIntervalInMillis)
        addProperty("maxEvents", maxEvents)
        addProperty("expirationDuration", expirationDurationInMillis)
        addProperty("maxElapsedTime", maxElapsedTime)
    }.toString()

    enum class LocationPriority {
        NoPower, BalancedPowerAccuracy, LowPower, HighAccuracy
    }

    /** Balanced power, a fix a minute, no cap on count or duration; a fix older than 2 minutes is not valid. */
    object Default : WeplanLocationSettings {
        override val priority = LocationPriority.BalancedPowerAccuracy
        override val intervalInMillis = 60_000L
        override val minIntervalInMillis = 30_000L
        override val maxIntervalInMillis = 120_000L
        override val maxEvents = Int.MAX_VALUE
        override val expirationDurationInMillis = Long.MAX_VALUE
        override val maxElapsedTime = 120_000L
    }
}
