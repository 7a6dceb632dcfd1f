/*
 * Wraps the cell JSON from CellSerializer with the user location, so that a CellData round-trips
 * as one flat object. Serialization writes the cell fields first, then adds cellId and
 * userLocation beside them only when a location exists. Deserialization hands the same object to
 * CellSerializer and rebuilds the location from userLocation when it is present.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.CellData
import com.zalrobex.weplansdk.CellDataFactory
import com.zalrobex.weplansdk.GsonFactory
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class CellDataSerializer: ItemSerializer<CellData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CellData? {
        // A null element gives null, while a non-object element makes this cast throw
        // ClassCastException.
        val ry = json as JsonObject? ?: return null
        // If the cell cannot be rebuilt, no CellData is created and null is returned.
        return cellSerializer.deserialize(ry, typeOfT, context)?.let { cell ->
            CellDataFactory.create(
                cell = cell,
                location = ry.get("userLocation")?.asJsonObject?.let {
                    gson.fromJson(it, LocationReadable::class.java)
                }
            )
        }
    }

    override fun serialize(
        src: CellData?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) {
            return null
        }
        val ry = cellSerializer.serialize(src.cell, typeOfSrc, context) as JsonObject
        val location = src.location
        // Without a location the output is exactly the cell JSON, with no cellId key.
        if (location == null) {
            return ry
        }
        ry.addProperty("cellId", src.cellId)
        ry.add("userLocation", gson.toJsonTree(location, LocationReadable::class.java))
        return ry
    }

    companion object {
        private val cellSerializer: CellSerializer by lazy { CellSerializer() }
        /**
         * Built lazily once and shared by every instance; it is used only for the LocationReadable
         * part, while the cell itself goes through cellSerializer.
         */
        private val gson: Gson by lazy { GsonFactory.Factory.create(listOf(LocationReadable::class.java)) }
    }
}
