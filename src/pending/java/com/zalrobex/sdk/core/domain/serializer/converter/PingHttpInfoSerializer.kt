/*
 * Converts PingHttpInfo to and from Gson JSON by delegating the shared ping fields (server,
 * latency, jitter, packet loss, count) to SpeedTestPingResultSerializer and adding a "probeList"
 * array on top. Deserialization returns read-only views over the JSON: JsonPingHttpInfo forwards
 * the shared getters to the delegated result and parses the probe list once, at construction. Each
 * probe becomes a JsonPingProbe, which falls back to PingProbe.Default for any missing key. A
 * private Gson instance with PingProbeSerializer registered converts the list in both directions.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.PingHttpInfo
import com.zalrobex.weplansdk.PingServer
import com.zalrobex.weplansdk.PingStats
import com.zalrobex.weplansdk.SpeedTestPingResult
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class PingHttpInfoSerializer: ItemSerializer<PingHttpInfo> {

    companion object {

        private val pingResultSerializer = SpeedTestPingResultSerializer()
        /**
         * The probe list goes through this Gson instead of the caller's context, so probes use
         * PingProbeSerializer however the outer Gson is configured.
         */
        private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(PingHttpInfo.PingProbe::class.java, PingProbeSerializer())
            .create()

        /**
         * A TypeToken keeps the List element type, which a plain class literal would erase, so
         * Gson can pick the registered probe adapter.
         */
        private val probeListType = object: TypeToken<List<PingHttpInfo.PingProbe>>() {}.type

    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PingHttpInfo? {
        if (json == null) return null
        // If the shared ping fields cannot be read, the whole result is null rather than a partial
        // object.
        val pingResult = pingResultSerializer.deserialize(json, typeOfT, context) ?: return null
        // The cast assumes an object; a non-object element would throw ClassCastException here.
        return JsonPingHttpInfo(json as JsonObject, pingResult)
    }

    override fun serialize(src: PingHttpInfo?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null
        // The shared fields and "probeList" end up in one flat object, which is the shape
        // deserialize reads back.
        val result = pingResultSerializer.serialize(src, typeOfSrc, context) as JsonObject? ?: return null
        result.add("probeList", gson.toJsonTree(src.getProbeList(), probeListType))
        return result
    }

    private class JsonPingHttpInfo(json: JsonObject, private val pingResult: SpeedTestPingResult): PingHttpInfo {

        /**
         * An absent "probeList" key, or a null result from Gson, gives an empty list rather than
         * null.
         */
        private val probeList: List<PingHttpInfo.PingProbe> = json.get("probeList")?.asJsonArray?.let {
            gson.fromJson<List<PingHttpInfo.PingProbe>?>(it, probeListType)
        } ?: listOf()

        override fun getServer(): PingServer = pingResult.getServer()
        override fun getLatency(): PingStats.Measure.Latency = pingResult.getLatency()
        override fun getProbeList(): List<PingHttpInfo.PingProbe> = probeList
        override fun getJitter(): PingStats.Measure.Jitter = pingResult.getJitter()
        override fun getPacketLoss(): Int = pingResult.getPacketLoss()
        override fun getCount(): Int = pingResult.getCount()
    }

    private class PingProbeSerializer: ItemSerializer<PingHttpInfo.PingProbe> {

        override fun serialize(
            src: PingHttpInfo.PingProbe?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement? {
            if (src == null) return null

            return JsonObject().apply {
                addProperty("statusCode", src.getStatusCode())
                addProperty("statusMessage", src.getStatusMessage())
                addProperty("timeToFirstByte", src.getTimeToFirstByte())
                addProperty("responseEndTime", src.getResponseEndTime())
            }
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): PingHttpInfo.PingProbe? {

            // A null input makes the safe cast yield null, and the elvis returns null before
            // construction.
            return JsonPingProbe(json as JsonObject? ?: return null)
        }

        private class JsonPingProbe(json: JsonObject): PingHttpInfo.PingProbe {
            /**
             * Each key falls back to Default on its own; for example, {"statusCode":200} keeps 200
             * and takes the default message and both times.
             */
            private val statusCode: Int = json["statusCode"]?.asInt ?: PingHttpInfo.PingProbe.Default.getStatusCode()
            private val statusMessage: String = json["statusMessage"]?.asString ?: PingHttpInfo.PingProbe.Default.getStatusMessage()
            private val timeToFirstByte: Long = json["timeToFirstByte"]?.asLong ?: PingHttpInfo.PingProbe.Default.getTimeToFirstByte()
            private val responseEndTime: Long = json["responseEndTime"]?.asLong ?: PingHttpInfo.PingProbe.Default.getResponseEndTime()

            override fun getStatusCode(): Int = statusCode
            override fun getStatusMessage(): String = statusMessage
            override fun getTimeToFirstByte(): Long = timeToFirstByte
            override fun getResponseEndTime(): Long = responseEndTime
        }
    }
}
