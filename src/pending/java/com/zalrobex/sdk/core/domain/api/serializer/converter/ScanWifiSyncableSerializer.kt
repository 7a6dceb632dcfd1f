package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData
import com.zalrobex.sdk.core.domain.serializer.converter.LocationSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.ScanWifiSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.WifiDataSerializer
import com.zalrobex.weplansdk.IpCapabilities
import com.zalrobex.weplansdk.ScanWifiSyncable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import unnamed.ab3
import unnamed.az3
import unnamed.bz3
import unnamed.ry3
import unnamed.ya3
import unnamed.zx3

class ScanWifiSyncableSerializer : bz3<ScanWifiSyncable> {
    override fun serialize(src: ScanWifiSyncable?, typeOfSrc: Type, context: az3?): zx3? {
        if (src == null) return null

        // Base datable fields come from DatableKpiSerializer, and the scan fields are added to the
        // same object. This assumes the result is a ry3, otherwise the cast throws.
        val datableSerializer = (defaultSerializer.serializeDatable(src, typeOfSrc, context) as ry3).run f@{
            // The scan list is always written, even when empty. The TypeToken keeps the element
            // type so each entry goes through ScanWifiSerializer.
            this@f.v("wifiScanList", GsonHolder.getGson().C(src.getScanWifiList(), object : TypeToken<List<ScanWifiData>>() {}.type))

            // Wifi data and location keys are omitted when null.
            src.getWifiData()?.apply {
                this@f.v("wifiData", GsonHolder.getGson().C(this, IpCapabilities::class.java))
            }

            src.getLocation()?.apply {
                this@f.v("location", GsonHolder.getGson().C(this, LocationReadable::class.java))
            }

            this@f.z("mobilityStatus", src.getMobilityStatus().getValue())

            this@f.y("totalWifiCount", src.getTotalWifiCount())

            return@f this@f
        }

        return datableSerializer
    }

    private object GsonHolder {
        fun getGson(): ya3 = getGsonLazy().value
    }

    companion object {
        /**
         * Built once on first use and shared. Adapters are registered for wifi data, scan entries
         * and location.
         */
        private val gsonLazy: Lazy<ya3> = lazy {
            ab3()
                .c()
                .g(IpCapabilities::class.java, WifiDataSerializer())
                .g(ScanWifiData::class.java, ScanWifiSerializer())
                .g(LocationReadable::class.java, LocationSerializer())
                .b()
        }

        private fun getGsonLazy(): Lazy<ya3> {
            return gsonLazy
        }

        private val defaultSerializer: DatableKpiSerializer = DatableKpiSerializer()
    }
}
