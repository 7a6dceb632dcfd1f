/*
 * Serializes a Wi-Fi scan snapshot by letting DatableKpiSerializer write the base datable fields
 * and then adding the scan list, optional Wi-Fi data and location, mobility label and total Wi-Fi
 * count to that same object. All nested values are converted by one lazily built Gson that holds
 * adapters for the three nested types.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData
import com.zalrobex.sdk.core.domain.serializer.converter.LocationSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.ScanWifiSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.WifiDataSerializer
import com.zalrobex.weplansdk.IpCapabilities
import com.zalrobex.weplansdk.WifiScanSnapshot
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ScanWifiSyncableSerializer : JsonSerializer<WifiScanSnapshot> {
    override fun serialize(src: WifiScanSnapshot?, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null

        // Base datable fields come from DatableKpiSerializer, and the scan fields are added to the
        // same object. This assumes the result is a JsonObject, otherwise the cast throws.
        val datableSerializer = (defaultSerializer.serializeDatable(src, typeOfSrc, context) as JsonObject).run f@{
            // The TypeToken keeps the List element type, so Gson applies ScanWifiSerializer to
            // each ScanWifiData entry.
            this@f.add("wifiScanList", GsonHolder.getGson().toJsonTree(src.getScanWifiList(), object : TypeToken<List<ScanWifiData>>() {}.type))

            // Wi-Fi data and location are omitted when null rather than written as JSON null.
            src.getWifiData()?.apply {
                this@f.add("wifiData", GsonHolder.getGson().toJsonTree(this, IpCapabilities::class.java))
            }

            src.getLocation()?.apply {
                this@f.add("location", GsonHolder.getGson().toJsonTree(this, LocationReadable::class.java))
            }

            this@f.addProperty("mobilityStatus", src.getMobilityStatus().label)

            this@f.addProperty("totalWifiCount", src.getTotalWifiCount())

            return@f this@f
        }

        return datableSerializer
    }

    private object GsonHolder {
        /**
         * Reading value builds the Gson on first use; later calls reuse the same instance.
         */
        fun getGson(): Gson = getGsonLazy().value
    }

    companion object {
        private val gsonLazy: Lazy<Gson> = lazy {
            // serializeSpecialFloatingPointValues makes Gson write NaN and infinite doubles
            // instead of throwing on them.
            GsonBuilder()
                .serializeSpecialFloatingPointValues()
                .registerTypeAdapter(IpCapabilities::class.java, WifiDataSerializer())
                .registerTypeAdapter(ScanWifiData::class.java, ScanWifiSerializer())
                .registerTypeAdapter(LocationReadable::class.java, LocationSerializer())
                .create()
        }

        private fun getGsonLazy(): Lazy<Gson> {
            return gsonLazy
        }

        /**
         * A single instance is shared by all ScanWifiSyncableSerializer objects; no flags are set
         * on it before use.
         */
        private val defaultSerializer: DatableKpiSerializer = DatableKpiSerializer()
    }
}
