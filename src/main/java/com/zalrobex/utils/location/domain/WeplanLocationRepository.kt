package com.zalrobex.utils.location.domain

import com.zalrobex.utils.location.domain.model.WeplanLocation
import com.zalrobex.utils.location.domain.model.WeplanLocationCallback
import com.zalrobex.utils.location.domain.model.WeplanLocationResultListener
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings

/** Where the SDK's location KPIs get their locations from. */
interface WeplanLocationRepository {
    fun getCurrentSettings(): WeplanLocationSettings
    fun addLocationListener(listener: WeplanLocationResultListener)
    fun isLocationAvailable(): Boolean
    fun getLastLocation(): WeplanLocation?
    fun getLastLocation(callback: WeplanLocationCallback)
    fun removeListener(listener: WeplanLocationResultListener)
    fun getClientTag(): String
    fun transferTo(repository: WeplanLocationRepository)
    fun updateSettings(cachedSettings: WeplanLocationSettings)
}
