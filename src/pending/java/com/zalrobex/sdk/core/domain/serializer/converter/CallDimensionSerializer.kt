/*
 * Serializes a CallDimension as an object holding its date in millis, its call status value and
 * its cell, and reads it back into an immutable private implementation. The cell goes through a
 * Gson built by GsonFactory for Cell, so its JSON shape is decided by that Gson. On read, each
 * missing key is replaced by the matching value of CallDimension.Empty, so an empty object yields
 * the empty dimension's date, status and cell.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.CellSdk
import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.WeplanDate
import com.zalrobex.weplansdk.CallDimension
import com.zalrobex.weplansdk.CallStatus
import com.zalrobex.weplansdk.GsonFactory
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class CallDimensionSerializer: ItemSerializer<CallDimension> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CallDimension? = json?.let { DeserializedCallDimension(it as JsonObject) }

    override fun serialize(
        src: CallDimension?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? = src?.let {
        JsonObject().apply {
            this.addProperty("date", src.date.millis)
            this.addProperty("call_status", src.callStatus.value)
            // The declared type Cell::class.java, not the runtime class, tells Gson which adapter
            // to use; deserialization asks for the same type.
            this.add("cell", gson.toJsonTree(src.cell, Cell::class.java))
        }
    }

    companion object {
        private val gson: Gson by lazy { GsonFactory.Factory.create(listOf(Cell::class.java)) }
    }

    private class DeserializedCallDimension: CallDimension {
        override val date: WeplanDate
        override val callStatus: CallStatus
        override val cell: CellSdk

        /**
         * Each field is resolved on its own, so a partial object such as one holding only "date":
         * 5000 keeps that date and takes the status and cell from CallDimension.Empty.
         */
        constructor(src: JsonObject) {
            val deserializedDate = src.get("date")?.asLong?.let {
                WeplanDate(it)
            } ?: CallDimension.Empty.date
            this.date = deserializedDate

            val deserializedCallStatus = src.get("call_status")?.asInt?.let {
                CallStatus.fromValue(it)
            } ?: CallDimension.Empty.callStatus
            this.callStatus = deserializedCallStatus

            val deserializedCell = src.get("cell")?.asJsonObject?.let {
                gson.fromJson(it, Cell::class.java) as CellSdk
            }?: CallDimension.Empty.cell
            this.cell = deserializedCell
        }
    }

}
