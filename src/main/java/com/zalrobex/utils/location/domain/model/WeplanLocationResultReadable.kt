package com.zalrobex.utils.location.domain.model

/** One location update: its fixes and the settings it was requested with. */
interface WeplanLocationResultReadable {
    val settings: WeplanLocationSettings
    val lastLocation: WeplanLocation?
    val locationList: List<WeplanLocation>
}
