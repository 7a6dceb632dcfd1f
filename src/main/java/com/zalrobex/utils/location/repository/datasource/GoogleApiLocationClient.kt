/*
 * Adapts the gms fused location provider to ApiLocationClient. One lazily created LocationCallback
 * forwards results and availability changes to whatever ApiLocationCallback the callback field
 * holds. requestLocationUpdates fills that field and removeLocationUpdates clears it, so only one
 * listener gets updates at a time. Last-location and availability queries block on the provider's
 * task; the callback form does this on a background thread. Raw results are wrapped lazily into
 * WeplanLocation objects tagged with CLIENT.
 */
package com.zalrobex.utils.location.repository.datasource

import unnamed.PowerMode
import android.content.Context
import com.zalrobex.utils.async.doAsync
import com.zalrobex.utils.async.uiThread
import com.zalrobex.utils.location.domain.model.WeplanLocation
import com.zalrobex.utils.location.domain.model.WeplanLocationCallback
import com.zalrobex.utils.location.domain.model.WeplanLocationResultReadable
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings
import com.zalrobex.utils.location.repository.WrappedLocation
import com.zalrobex.utils.logger.Logger
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
import com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.LocationRequest.PRIORITY_LOW_POWER
import com.google.android.gms.location.LocationRequest.PRIORITY_NO_POWER
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks

internal class GoogleApiLocationClient(context: Context) : ApiLocationClient<LocationResult> {

    companion object {
        private const val CLIENT = "gms"
    }

    /**
     * The same CLIENT value is stamped on every WrappedLocation built here, so each location
     * records which provider produced it.
     */
    override val clientTag: String = CLIENT

    /**
     * Created on first use, so constructing this class does not touch the provider.
     */
    private val client by lazy { LocationServices.getFusedLocationProviderClient(context) }

    /**
     * Kept as one instance so removeLocationUpdates passes the same object that
     * requestLocationUpdates registered.
     */
    private val clientLocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Reads the field when each result arrives, so once removeLocationUpdates nulls
                // it, late results are dropped.
                callback?.onLocationResult(locationResult) ?: return
            }

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                callback?.onLocationAvailabilityChange(
                    isLocationAvailable = locationAvailability.isLocationAvailable
                ) ?: return
            }
        }
    }

    /**
     * Single slot: a second requestLocationUpdates replaces the earlier listener instead of adding
     * one.
     */
    var callback: ApiLocationCallback<LocationResult>? = null

    /**
     * Blocks until the provider answers and returns null when no location is known.
     */
    override fun getLastLocation(): WeplanLocation? {
        return Tasks.await(client.lastLocation)?.let { lastLocation ->
            WrappedLocation(location = lastLocation, client = CLIENT)
        }
    }

    /**
     * Waits for the task on a doAsync thread, then hands the result, possibly null, to the
     * callback through uiThread.
     */
    override fun getLastLocation(callback: WeplanLocationCallback) {
        doAsync {
            val lastLocation = Tasks.await(client.lastLocation)?.let {
                WrappedLocation(location = it, client = CLIENT)
            }
            uiThread {
                callback.onLatestLocationAvailable(lastLocation)
            }
        }
    }

    override fun isLocationAvailable(): Boolean {
        // Blocks the calling thread until the task finishes; a null result counts as unavailable.
        return Tasks.await(client.locationAvailability)?.isLocationAvailable ?: false
    }

    override fun removeLocationUpdates(callback: ApiLocationCallback<LocationResult>) {
        this.callback = null
        client.removeLocationUpdates(clientLocationCallback)
    }

    /**
     * The slot is filled before registering, so the first delivered result already has a listener.
     */
    override fun requestLocationUpdates(settings: WeplanLocationSettings, callback: ApiLocationCallback<LocationResult>) {
        Logger.Log.info("Request Location Updates -> ${settings.toJsonString()}")
        this.callback = callback
        client.requestLocationUpdates(settings.toLocationRequest(), clientLocationCallback, null)
    }

    override fun LocationResult.wrap(settings: WeplanLocationSettings): WeplanLocationResultReadable {
        return WrappedGoogleLocationResult(this@wrap, settings)
    }

    /**
     * Each wrapper is built on first read and cached, so repeated reads return the same objects.
     */
    class WrappedGoogleLocationResult(result: LocationResult, override val settings: WeplanLocationSettings): WeplanLocationResultReadable {
        private val location by lazy {
            // When the result holds no last location, this logs and yields null instead of a
            // wrapper.
            result.lastLocation?.let {
                WrappedLocation(
                    location = it,
                    client = CLIENT
                )
            } ?: run {
                Logger.Log.info("Null Location, would crash here!")
                null
            }
        }

        private val locations: List<WeplanLocation> by lazy {
            result.locations.map { WrappedLocation(location = it, client = CLIENT) }
        }

        override val lastLocation: WeplanLocation?
            get() = location

        override val locationList: List<WeplanLocation>
            get() = locations
    }

    /**
     * Copies each setting into the request. For example, intervalInMillis 10000 with
     * minIntervalInMillis 5000 asks for a fix about every 10 s but accepts one as often as every 5
     * s, and maxEvents caps how many updates are delivered.
     */
    private fun WeplanLocationSettings.toLocationRequest(): LocationRequest {
        return LocationRequest.create()
            .setPriority(this.priority.toLocationRequestPriority())
            .setInterval(this.intervalInMillis)
            .setMaxWaitTime(this.maxIntervalInMillis)
            .setFastestInterval(this.minIntervalInMillis)
            .setNumUpdates(this.maxEvents)
            .setExpirationDuration(this.expirationDurationInMillis)
    }

    /**
     * The when has no else branch, so a new PowerMode value will not compile until it is given a
     * priority here.
     */
    private fun PowerMode.toLocationRequestPriority(): Int {
        return when(this) {
            PowerMode.NoPower -> PRIORITY_NO_POWER
            PowerMode.BalancedPowerAccuracy -> PRIORITY_BALANCED_POWER_ACCURACY
            PowerMode.LowPower -> PRIORITY_LOW_POWER
            PowerMode.HighAccuracy -> PRIORITY_HIGH_ACCURACY
        }
    }
}
