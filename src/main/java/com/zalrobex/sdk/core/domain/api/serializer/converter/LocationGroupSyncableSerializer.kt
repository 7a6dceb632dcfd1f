/*
 * Builds the JSON for a LocationGroup. The shared DatableKpiSerializer writes the base object, and
 * serialize adds the sample and end timestamps, duration, location, event count, limit, wifi scan
 * list and mobility label on top of it. The Gson instance used for the nested location and scan
 * list registers its own adapters for wifi data, scan entries and locations.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData
import com.zalrobex.sdk.core.domain.serializer.converter.LocationSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.ScanWifiSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.WifiDataSerializer
import com.zalrobex.weplansdk.IpCapabilities
import com.zalrobex.weplansdk.LocationGroup

import java.lang.reflect.Type

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken

class LocationGroupSyncableSerializer : JsonSerializer<LocationGroup> {

    companion object {
        private val datableSerializer = DatableKpiSerializer(
            "timestampStart",
            "timezone"
        )

        private val gson by lazy {
            // serializeNulls keeps null fields inside nested objects as JSON null instead of
            // dropping them.
            GsonBuilder().serializeNulls()
                .registerTypeAdapter(IpCapabilities::class.java, WifiDataSerializer())
                .registerTypeAdapter(ScanWifiData::class.java, ScanWifiSerializer())
                .registerTypeAdapter(LocationReadable::class.java, LocationSerializer())
                .create()
        }
    }

    override fun serialize(src: LocationGroup?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null

        // Null input gives null. Otherwise the base output must be a JsonObject, or the cast
        // throws.
        return (datableSerializer.serialize(src, typeOfSrc, context) as JsonObject)
            .apply {
                addProperty("timestampSample", src.dateSample.toLocalDate().millis)
                addProperty("timestampEnd", src.dateEnd.millis)
                addProperty("duration", src.durationInMillis)
                add("location", gson.toJsonTree(src.location, LocationReadable::class.java))
                addProperty("count", src.eventCount)
                addProperty("limit", src.limitInMeters)
                // The anonymous TypeToken keeps the List<ScanWifiData> element type, so each entry
                // goes through ScanWifiSerializer instead of plain reflection.
                add("wifiScanList", gson.toJsonTree(src.scanWifiList, object: TypeToken<List<ScanWifiData>>() {}.type))
                addProperty("mobility", src.mobilityStatus.label)
            }
    }
}
