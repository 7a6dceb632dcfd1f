package com.zalrobex.utils.location.repository.datasource

import com.zalrobex.utils.location.domain.model.WeplanLocationCallback

/** Receives a location client's results and availability changes. */
abstract class ApiLocationCallback<T> : WeplanLocationCallback {
    abstract fun onLocationResult(result: T)

    open fun onLocationAvailabilityChange(isLocationAvailable: Boolean) {
    }
}
