package com.zalrobex.utils.location.domain.model

/** Receives the last known location, null when there is none. */
interface WeplanLocationCallback {
    fun onLatestLocationAvailable(location: WeplanLocation?)
}
