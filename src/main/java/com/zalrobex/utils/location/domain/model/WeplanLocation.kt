package com.zalrobex.utils.location.domain.model

/** One location fix, tagged with the location client that gave it. */
interface WeplanLocation {
    val latitude: Double
    val longitude: Double
    val client: String
}
