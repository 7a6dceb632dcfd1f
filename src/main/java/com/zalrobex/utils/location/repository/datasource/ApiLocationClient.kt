package com.zalrobex.utils.location.repository.datasource

import com.zalrobex.utils.location.domain.model.WeplanLocation
import com.zalrobex.utils.location.domain.model.WeplanLocationCallback
import com.zalrobex.utils.location.domain.model.WeplanLocationResultReadable
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings

/** A location service (Play services, HMS) seen through its results of type T. */
interface ApiLocationClient<T> {
    val clientTag: String
    fun getLastLocation(): WeplanLocation?
    fun getLastLocation(callback: WeplanLocationCallback)
    fun isLocationAvailable(): Boolean
    fun removeLocationUpdates(callback: ApiLocationCallback<T>)
    fun requestLocationUpdates(settings: WeplanLocationSettings, callback: ApiLocationCallback<T>)
    fun T.wrap(settings: WeplanLocationSettings): WeplanLocationResultReadable
}
