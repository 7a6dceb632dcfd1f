package com.zalrobex.utils.location.repository.datasource

/** Whether the app may read locations. */
interface ClientPermissionChecker {
    fun hasLocationPermission(): Boolean
}
