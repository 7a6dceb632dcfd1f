/*
 * Maps DataConnectivity.Capabilities to a JSON object holding the two link bandwidths and the
 * capability list as integers, and back again. Reading builds a private implementation whose
 * properties are all computed once in its constructor. Missing bandwidths are taken from
 * Capabilities.Default, and a missing list gives an empty list. Both directions share one Gson and
 * one List<Int> type token, so the integer list is written and read with the same element type.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.DataConnectivity
import com.zalrobex.weplansdk.LinkCapability
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class DataConnectivityCapabilitiesSerializer: ItemSerializer<DataConnectivity.Capabilities> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DataConnectivity.Capabilities? = json?.let { DataConnectivityCapabilities(it as JsonObject) }

    override fun serialize(
        src: DataConnectivity.Capabilities?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        val data = src ?: return null
        return JsonObject().apply {
            addProperty("linkDownstreamBandwidth", data.downstreamBandwidth)
            addProperty("linkUpstreamBandwidth", data.upstreamBandwidth)
            /* Saves LinkCapability value as int */
            add("capabilityList", gson.toJsonTree(
                data.capabilities.map { it.value },
                capabilityListType
            ))
        }
    }

    private class DataConnectivityCapabilities(json: JsonObject): DataConnectivity.Capabilities {
        override val downstreamBandwidth: Int =
            json.get("linkDownstreamBandwidth")?.asInt ?: DataConnectivity.Capabilities.Default.downstreamBandwidth
        override val upstreamBandwidth: Int =
            json.get("linkUpstreamBandwidth")?.asInt ?: DataConnectivity.Capabilities.Default.upstreamBandwidth
        /**
         * If the key exists, its array is required; each int is mapped through
         * LinkCapability.fromValue, so [1, 3] yields two capabilities in that same order.
         */
        override val capabilities: List<LinkCapability> =
            if (json.has("capabilityList")) {
                /* Parses List<Int> values to LinkCapability */
                (gson.fromJson<List<Int>?>(
                    json.getAsJsonArray("capabilityList"),
                    capabilityListType
                ) as List<Int>).map { LinkCapability.fromValue(it) }
            } else emptyList()
    }

    companion object {
        private val gson: Gson by lazy { GsonBuilder().serializeSpecialFloatingPointValues().create() }

        /**
         * The TypeToken keeps the element type Int, which a plain List class would lose to
         * erasure.
         */
        private val capabilityListType = object: TypeToken<List<Int>>() {}.type
    }

}
