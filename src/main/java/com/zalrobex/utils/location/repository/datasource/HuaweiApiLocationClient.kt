/*
 * Adapts the hms fused location provider to ApiLocationClient. Updates flow from the provider into
 * one lazily built LocationCallback, which relays them to the listener stored in the callback
 * field. requestLocationUpdates stores that listener before registering, and removeLocationUpdates
 * clears it before unregistering. One-shot queries wait on the provider's task, and results are
 * wrapped lazily into WeplanLocation objects carrying the CLIENT tag.
 */
package com.zalrobex.utils.location.repository.datasource

import unnamed.PowerMode
import android.content.Context
import android.os.Looper
import com.zalrobex.utils.async.doAsync
import com.zalrobex.utils.async.uiThread
import com.zalrobex.utils.location.domain.model.WeplanLocation
import com.zalrobex.utils.location.domain.model.WeplanLocationCallback
import com.zalrobex.utils.location.domain.model.WeplanLocationResultReadable
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings
import com.zalrobex.utils.location.repository.WrappedLocation
import com.huawei.hmf.tasks.Tasks
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
import com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import com.huawei.hms.location.LocationRequest.PRIORITY_LOW_POWER
import com.huawei.hms.location.LocationRequest.PRIORITY_NO_POWER
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices

internal class HuaweiApiLocationClient(context: Context) : ApiLocationClient<LocationResult>  {
    
    companion object {
        private const val CLIENT = "hms"
    }

    /**
     * CLIENT also tags every WrappedLocation created here, so each location shows which provider
     * produced it.
     */
    override val clientTag: String = CLIENT

    /**
     * Resolved lazily, so the provider is first contacted only when a method needs it.
     */
    private val client by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * A single instance, so the object removed later is the one that was registered.
     */
    private val clientLocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Looks up the field per delivery, so results that arrive after removal, when the
                // field is null, are ignored.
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
     * Holds one listener only; each new request overwrites it.
     */
    var callback: ApiLocationCallback<LocationResult>? = null

    /**
     * Blocks the caller until the task completes; null means no known location.
     */
    override fun getLastLocation(): WeplanLocation? {
        return Tasks.await(client.lastLocation)?.let { lastLocation ->
            WrappedLocation(location = lastLocation, client = CLIENT)
        }
    }

    /**
     * The blocking wait runs in doAsync, and the result, which may be null, is delivered on the UI
     * thread.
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
        // Blocks the calling thread until the task completes; a missing result is reported as
        // unavailable.
        return Tasks.await(client.locationAvailability)?.isLocationAvailable ?: false
    }

    /**
     * The slot is cleared first, so anything delivered during unregistration goes nowhere.
     */
    override fun removeLocationUpdates(callback: ApiLocationCallback<LocationResult>) {
        this.callback = null
        client.removeLocationUpdates(clientLocationCallback)
    }

    /**
     * Registers with the calling thread's Looper, which is null if that thread has none. The slot
     * is set first so the earliest result has a listener.
     */
    override fun requestLocationUpdates(settings: WeplanLocationSettings, callback: ApiLocationCallback<LocationResult>) {
        this.callback = callback
        client.requestLocationUpdates(
            settings.toLocationRequest(),
            clientLocationCallback,
            Looper.myLooper()
        )
    }

    override fun LocationResult.wrap(settings: WeplanLocationSettings): WeplanLocationResultReadable {
        return WrappedHuaweiLocationResult(this@wrap, settings)
    }

    /**
     * Both wrappers are built on first access and then reused for later reads.
     */
    class WrappedHuaweiLocationResult(result: LocationResult, override val settings: WeplanLocationSettings): WeplanLocationResultReadable {
        private val location by lazy {
            WrappedLocation(
                location = result.lastLocation,
                client = CLIENT
            )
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
     * Maps each setting onto a new LocationRequest. maxIntervalInMillis becomes the max wait time,
     * so fixes may be batched and delivered up to that long after they are taken.
     */
    private fun WeplanLocationSettings.toLocationRequest(): LocationRequest {
        return LocationRequest()
            .setPriority(this.priority.toLocationRequestPriority())
            .setInterval(this.intervalInMillis)
            .setMaxWaitTime(this.maxIntervalInMillis)
            .setFastestInterval(this.minIntervalInMillis)
            .setNumUpdates(this.maxEvents)
            .setExpirationDuration(this.expirationDurationInMillis)
    }

    /**
     * Exhaustive when with no else, so adding a PowerMode value forces a matching priority here.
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
