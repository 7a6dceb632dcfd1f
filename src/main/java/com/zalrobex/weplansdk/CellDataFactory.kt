package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.domain.controller.data.cell.CellSdk
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable

/**
 * Makes CellData from a cell and the device's location. Written here from its callers: CellDataSerializer
 * (create) and the ping, throughput and indoor KPI serializers (which call it CellDataMapper.toCellData and
 * CellDataInfoFactory.from).
 */
object CellDataFactory {

    @JvmStatic
    fun create(cell: CellSdk, location: LocationReadable?): CellData = object : CellData {
        override fun getCell(): CellSdk = cell

        override fun getLocation(): LocationReadable? = location

        override fun getCellId(): Long = cell.identity.cellId
    }
}
