package com.zalrobex.utils.location.repository

import android.location.Location
import com.zalrobex.utils.location.domain.model.WeplanLocation

/** An Android location with the tag of the client that gave it ("gms", "hms"). */
class WrappedLocation(val location: Location, override val client: String) : WeplanLocation {
    override val latitude: Double
        get() = location.latitude
    override val longitude: Double
        get() = location.longitude
}
