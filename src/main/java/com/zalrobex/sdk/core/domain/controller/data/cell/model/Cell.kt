package com.zalrobex.sdk.core.domain.controller.data.cell.model

import com.google.gson.reflect.TypeToken
import com.zalrobex.sdk.core.domain.controller.data.cell.CellSdk
import com.zalrobex.utils.date.WeplanDate
import com.zalrobex.weplansdk.CellConnectionState
import com.zalrobex.weplansdk.CellConnectionStatus
import com.zalrobex.weplansdk.CellIdentity
import com.zalrobex.weplansdk.CellSignalStrength
import com.zalrobex.weplansdk.GsonFactory
import com.zalrobex.weplansdk.GsonParser
import unnamed.CellType
import unnamed.ProgressState

/**
 * One reading of a cell: its identity, signal strength and connection to the device, and the secondary signal
 * of a dual connection. Its JSON is CellSerializer's (registered for Cell in ItemSerializerRegistry). Written
 * here from its callers: CellSerializer (create, Unknown, updateSecondarySignalStrength), the first commit's
 * whole EventSyncableEntity (Companion.fromJson, listFromJson, toJson, serialize) and the KPI syncable
 * serializers, which write it through a Gson that lists Cell. It is the network identity that the speed test's
 * stream result keeps at its start and end (SpeedTestStreamResultSerializer), which MediaItem's generation
 * names ProgressState.
 */
open class Cell internal constructor(
    private val identity: CellIdentity,
    private val signalStrength: CellSignalStrength?,
    private val connectionInfo: CellConnectionState
) : CellSdk, ProgressState {

    private var secondarySignalStrength: CellSignalStrength? = null

    override fun getType(): CellType = identity.type

    override fun getIdentity(): CellIdentity = identity

    override fun getSignalStrength(): CellSignalStrength? = signalStrength

    override fun getSecondarySignalStrength(): CellSignalStrength? = secondarySignalStrength

    override fun getConnectionInfo(): CellConnectionState = connectionInfo

    fun updateSecondarySignalStrength(signal: CellSignalStrength?) {
        secondarySignalStrength = signal
    }

    /** The cell's JSON text. */
    fun serialize(): String = parser.serialize(this)

    /** A cell that nothing is known of: the unknown identity, no signal, no connection info. */
    object Unknown : Cell(CellIdentity.Unknown.instance, null, NoConnectionInfo)

    private object NoConnectionInfo : CellConnectionState {
        override fun isRegistered(): Boolean? = null

        override fun getConnectionStatus(): CellConnectionStatus = CellConnectionStatus.Unknown

        override fun getDate(): WeplanDate = WeplanDate(0L)
    }

    companion object {
        private val parser: GsonParser by lazy { GsonFactory.Factory.create(Cell::class.java) }
        private val listType = object : TypeToken<List<Cell>>() {}

        fun create(identity: CellIdentity, signal: CellSignalStrength?, connectionInfo: CellConnectionState): Cell =
            Cell(identity, signal, connectionInfo)

        /** null for null text. */
        fun fromJson(json: String?): Cell? = json?.let { parser.deserialize(it) as Cell? }

        /** An empty list for null text or text that does not parse. */
        @Suppress("UNCHECKED_CAST")
        fun listFromJson(json: String?): List<Cell> =
            json?.let { parser.deserializeList(it, listType) as List<Cell>? } ?: emptyList()

        fun toJson(cells: List<Cell>): String = parser.serializeList(cells, listType)
    }
}
