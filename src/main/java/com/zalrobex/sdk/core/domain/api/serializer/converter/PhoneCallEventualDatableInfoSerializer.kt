/*
 * Converts phone call KPI info to and from JSON. Both directions use the shared
 * EventualDatableKpiSerializer for the common fields. serialize then adds volte, voWifi and
 * neighbouringCells according to the constructor flags, and deserialize wraps the parsed JSON in
 * PhoneCallInfo, which reads those three keys on demand. A key left out because its flag was false
 * reads back as false or as an empty list.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.EventualDatableInfo
import com.zalrobex.weplansdk.GsonFactory
import com.zalrobex.weplansdk.PhoneCallEventualDatableInfo

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

class PhoneCallEventualDatableInfoSerializer(
    private val supportsVolte: Boolean = true,
    private val supportsVoWifi: Boolean = true,
    private val includeNeighbouringCells: Boolean = true
) : ItemSerializer<PhoneCallEventualDatableInfo> {

    companion object {
        private val kpiSerializer = EventualDatableKpiSerializer()

        private val gson by lazy {
            GsonFactory.Factory.create(listOf(NeighbourCell::class.java))
        }
    }

    /**
     * Delegates every EventualDatableInfo member to the parsed base info and answers the
     * call-specific getters from the held JsonObject. Each call reads the JSON again, so the
     * neighbour list is rebuilt on every getNeighbouringCells call.
     */
    class PhoneCallInfo(
        private val jo: JsonObject,
        callInfo: EventualDatableInfo
    ) : PhoneCallEventualDatableInfo, EventualDatableInfo by callInfo {

        override fun getVolteAvailable(): Boolean = jo["volte"]?.asBoolean ?: false
        override fun getVoWifiAvailable(): Boolean = jo["voWifi"]?.asBoolean ?: false
        override fun getNeighbouringCells(): List<NeighbourCell> = jo["neighbouringCells"]?.asJsonArray?.let {
            gson.fromJson<List<NeighbourCell>>(it, NeighbourCell.getListType().type)
        } ?: emptyList()

    }

    override fun deserialize(
        jsonElement: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): PhoneCallEventualDatableInfo? {
        val json = jsonElement ?: return null
        // If the base deserializer yields null, the whole result is null.
        val callEventualInfo = kpiSerializer.deserialize(jsonElement, type, context) ?: return null

        // A JSON element that is not an object makes this cast throw.
        return PhoneCallInfo(json as JsonObject, callEventualInfo)
    }

    override fun serialize(
        src: PhoneCallEventualDatableInfo?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null

        return (kpiSerializer.serialize(src, type, context) as JsonObject)
            .apply {
                if (supportsVolte) addProperty("volte", src.volteAvailable)
                if (supportsVoWifi) addProperty("voWifi", src.voWifiAvailable)
                if (includeNeighbouringCells) add("neighbouringCells", gson.toJsonTree(src.neighbouringCells, NeighbourCell.getListType().type))
            }
    }
}
