/*
 * Adapts a location client whose results have type T to the WeplanLocationRepository interface,
 * and gates requests on the location permission delegated to checker. One listener list drives the
 * client: the first listener added starts updates with the current settings, and removing the last
 * one stops them. Settings are loaded once from locationSettingsDataSource and cached;
 * updateSettings writes them back and restarts updates while anyone is listening. Each client
 * result is wrapped with the cached settings and passed to every listener through one lazily built
 * callback.
 */
package com.zalrobex.utils.location.repository

import com.zalrobex.utils.async.doAsync
import com.zalrobex.utils.async.uiThread
import com.zalrobex.utils.location.domain.WeplanLocationRepository
import com.zalrobex.utils.location.domain.model.WeplanLocation
import com.zalrobex.utils.location.domain.model.WeplanLocationCallback
import com.zalrobex.utils.location.domain.model.WeplanLocationResultListener
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings
import com.zalrobex.utils.location.repository.datasource.ApiLocationCallback
import com.zalrobex.utils.location.repository.datasource.ApiLocationClient
import com.zalrobex.utils.location.repository.datasource.ClientPermissionChecker
import com.zalrobex.utils.location.repository.datasource.LocationSettingsDataSource
import com.zalrobex.utils.logger.Logger

class ApiLocationRepository<T>(checker: ClientPermissionChecker,
                                                             private val client: ApiLocationClient<T>,
    private val locationSettingsDataSource: LocationSettingsDataSource<WeplanLocationSettings>) :
    WeplanLocationRepository, ClientPermissionChecker by checker {

    /**
     * Null until the first read or update; getCurrentSettings fills it from the data source.
     */
    private var cachedSettings: WeplanLocationSettings? = null
    private val listeners: ArrayList<WeplanLocationResultListener> by lazy {
        arrayListOf()
    }

    @Synchronized
    override fun getCurrentSettings(): WeplanLocationSettings {
        if (cachedSettings == null) {
            cachedSettings = locationSettingsDataSource.get()
        }
        return cachedSettings!!
    }

    /**
     * Without permission the listener is not registered at all. Only the change from zero to one
     * listener requests updates, and later listeners share that request. Settings are read on a
     * worker because the first read may hit the data source, and the request itself is made on the
     * UI thread.
     */
    override fun addLocationListener(listener: WeplanLocationResultListener) {
        if (hasLocationPermission()) {
            listeners.add(listener)
            if (listeners.size == 1) {
                doAsync {
                    val currentSettings = getCurrentSettings()
                    Logger.Log.tag("ProfiledLocation").info("Requesting Location updates (first)")
                    uiThread {
                        client.requestLocationUpdates(currentSettings, locationCallback)
                    }
                }
            }
        }
    }

    override fun isLocationAvailable(): Boolean {
        if (hasLocationPermission()) {
            return client.isLocationAvailable()
        }
        return false
    }

    override fun getLastLocation(): WeplanLocation? {
        if (hasLocationPermission()) {
            return client.getLastLocation()
        }
        return null
    }

    /**
     * Without permission the callback still fires, with null, so the caller always gets an answer.
     */
    override fun getLastLocation(callback: WeplanLocationCallback) {
        if (hasLocationPermission()) {
            client.getLastLocation(callback)
        } else {
            callback.onLatestLocationAvailable(null)
        }
    }

    /**
     * Removing a listener that was never added leaves the list as it was, but updates are still
     * removed if the list is then empty.
     */
    override fun removeListener(listener: WeplanLocationResultListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            client.removeLocationUpdates(locationCallback)
        }
    }

    override fun getClientTag(): String {
        return client.clientTag
    }

    /**
     * Each listener goes through the other repository's own permission check and may start its
     * updates there. This list is then cleared and this client's updates stop.
     */
    override fun transferTo(repository: WeplanLocationRepository) {
        listeners.forEach { repository.addLocationListener(it) }
        listeners.clear()
        client.removeLocationUpdates(locationCallback)
    }

    /**
     * Built once, so every request and removal passes the same callback object to the client.
     */
    private val locationCallback: ApiLocationCallback<T> by lazy {
        object : ApiLocationCallback<T>() {
            override fun onLocationResult(result: T) {
                // wrap is the client's extension on T and uses the current settings, so after
                // updateSettings the next result carries the new settings.
                val weplanLocation = with(client) { result.wrap(getCurrentSettings()) }
                listeners.forEach { it.onNewLocation(weplanLocation) }
            }

            override fun onLatestLocationAvailable(location: WeplanLocation?) {
            }
        }
    }

    /**
     * The data source is written before the cache. Updates restart only when permission is held
     * and at least one listener exists: the old request is removed first, then a new one is made
     * on the UI thread with the new settings.
     */
    override fun updateSettings(cachedSettings: WeplanLocationSettings) {
        locationSettingsDataSource.update(cachedSettings)
        this.cachedSettings = cachedSettings
        if (hasLocationPermission() && listeners.isNotEmpty()) {
            client.removeLocationUpdates(locationCallback)
            Logger.Log.tag("ProfiledLocation").info("Requesting Location updates (settings)")
            Logger.Log.tag("ProfiledLocation").info("Setting $cachedSettings")
            doAsync {
                uiThread {
                    client.requestLocationUpdates(getCurrentSettings(), locationCallback)
                }
            }
        }
        Logger.Log.info("Updating LocationSettings to: ${cachedSettings.toJsonString()}")
    }
}
