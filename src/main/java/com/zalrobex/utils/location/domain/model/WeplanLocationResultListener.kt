package com.zalrobex.utils.location.domain.model

/** Receives each location update. */
interface WeplanLocationResultListener {
    fun onNewLocation(result: WeplanLocationResultReadable)
}
