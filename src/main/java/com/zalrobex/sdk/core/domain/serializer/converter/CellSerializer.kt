/*
 * Converts a CellSdk to and from a flat JSON object keyed by an integer cell type. The type
 * chooses which identity and signal classes the shared Gson uses, so it has to be decoded before
 * the identity and signal can be parsed. Connection info is written only when it is not empty. On
 * read, optional fields fall back to defaults: timestamp 0, status Unknown and registered null. An
 * optional secondary signal carries its own type, which may differ from the primary one.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.CellSdk
import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.WeplanDate
import com.zalrobex.weplansdk.CellIdentity
import com.zalrobex.weplansdk.CellSignalStrength
import com.zalrobex.weplansdk.CellConnectionState
import com.zalrobex.weplansdk.CellConnectionStatus
import com.zalrobex.weplansdk.GsonFactory
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type
import unnamed.CellType

internal class CellSerializer: ItemSerializer<CellSdk> {

    companion object {
        /**
         * Built once, lazily, with the identity and signal classes of NR, LTE, WCDMA, GSM and
         * CDMA; UNKNOWN has none, which is why both directions skip identity and signal for it.
         */
        private val gson: Gson by lazy {
            GsonFactory.Factory.create(
                listOf(
                    CellType.NR.classes.identity,
                    CellType.NR.classes.signal,
                    CellType.LTE.classes.identity,
                    CellType.LTE.classes.signal,
                    CellType.WCDMA.classes.identity,
                    CellType.WCDMA.classes.signal,
                    CellType.GSM.classes.identity,
                    CellType.GSM.classes.signal,
                    CellType.CDMA.classes.identity,
                    CellType.CDMA.classes.signal
                )
            )
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CellSdk? {
        val ry = json ?: return null

        val objKey = ry as JsonObject
        // "type" is read without a null check, so it must be present in every input.
        val type = CellType.fromValue(objKey["type"].asInt)

        // For UNKNOWN the stored identity is ignored and Cell.Unknown's identity is used; for any
        // other type "identity" must be an object, which is parsed into that type's identity
        // class.
        val identity: CellIdentity = if (type == CellType.UNKNOWN) {
            Cell.Unknown.identity
        } else {
            val identityJson = objKey["identity"].asJsonObject
            gson.fromJson(identityJson, type.classes.identity) as CellIdentity
        }
        val signalStrength: CellSignalStrength? = if (type == CellType.UNKNOWN) {
            null
        } else {
            // A missing signalStrength is allowed and leaves the signal null.
            objKey["signalStrength"]?.asJsonObject?.let { signalStrengthJson ->
                gson.fromJson(signalStrengthJson, type.classes.signal) as CellSignalStrength
            }
        }
        // A missing timestamp becomes date 0, which matches serialize omitting timestamps of 0 or
        // less; for example, millis 0 is written without a timestamp and read back as
        // WeplanDate(0L).
        val date = objKey["timestamp"]?.asLong?.let { WeplanDate(it) } ?: WeplanDate(0L)
        val connectionStatus = objKey["connectionStatus"]?.asInt?.let { CellConnectionStatus.fromValue(it) } ?: CellConnectionStatus.Unknown
        val registered = objKey["registered"]?.asBoolean

        val connectionInfo = CellConnectionInfo(date, connectionStatus, registered)

        val cell = Cell.create(
            identity = identity,
            signal = signalStrength,
            connectionInfo = connectionInfo
        )

        // The secondary signal is applied only when secondaryType decodes to a known type and
        // secondarySignalStrength is an object. It is parsed with the secondary type's signal
        // class, so an LTE cell with an NR secondary reads the NR signal class.
        objKey["secondaryType"]
            ?.asInt
            ?.let { CellType.fromValue(it) }
            ?.takeIf { it != CellType.UNKNOWN }
            ?.let {
                val secondarySignalStrengthJson = objKey["secondarySignalStrength"]?.asJsonObject

                if (secondarySignalStrengthJson != null) {
                    cell.updateSecondarySignalStrength(gson.fromJson(secondarySignalStrengthJson, it.classes.signal))
                }
            }

        return cell
    }

    override fun serialize(
        src: CellSdk?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? =
        src?.let {
            JsonObject().apply {
                // The type is written for every cell, because deserialize needs it.
                this.addProperty("type", src.type.value)
                src.connectionInfo.let { connectionInfo ->
                    if (!connectionInfo.isEmpty()) {
                        if (connectionInfo.date.millis > 0) {
                            this.addProperty("timestamp", connectionInfo.date.millis)
                        }
                        this.addProperty("connectionStatus", connectionInfo.getConnectionStatus().value)
                        this.addProperty("registered", connectionInfo.isRegistered())
                    }
                }

                // identityClass() and signalClass() supply the concrete class to serialize, so
                // Gson writes that class's fields and not just those of the interface.
                if (src.type != CellType.UNKNOWN) {
                    src.identity.let {
                        val identityJson =
                            gson.toJsonTree(it, it.identityClass())
                        this.add("identity", identityJson)
                    }
                    src.signalStrength?.let {
                        val signalStrengthJson =
                            gson.toJsonTree(it, it.signalClass())
                        this.add("signalStrength", signalStrengthJson)
                    }
                }

                // A secondary signal of UNKNOWN type is dropped, which matches deserialize
                // ignoring an UNKNOWN secondaryType.
                src.secondarySignalStrength?.takeIf { it.type != CellType.UNKNOWN }?.let {
                    this.addProperty("secondaryType", it.type.value)
                    this.add("secondarySignalStrength", gson.toJsonTree(it, it.signalClass()))
                }
            }
        }

    /**
     * Immutable holder of the three decoded connection values, which is handed to Cell.create.
     */
    private class CellConnectionInfo: CellConnectionState {
        private val date: WeplanDate
        private val connectionStatus: CellConnectionStatus
        private val registered: Boolean?

        constructor(date: WeplanDate, connectionStatus: CellConnectionStatus, registered: Boolean?) {
            this.date = date
            this.connectionStatus = connectionStatus
            this.registered = registered
        }


        override fun getDate(): WeplanDate = date

        override fun getConnectionStatus(): CellConnectionStatus = connectionStatus

        override fun isRegistered(): Boolean? = registered
    }
}
