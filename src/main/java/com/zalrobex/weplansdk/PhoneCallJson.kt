package com.zalrobex.weplansdk

import com.google.gson.JsonObject
import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import unnamed.CellType

/*
 * Written here from their caller (PhoneCallSyncableSerializer): a call's average signal, written only
 * where one was read; a time on a network, in milliseconds; the secondary NR cell of a call's cells.
 */

fun JsonObject.addDbm(key: String, dbm: Double?) {
    if (dbm != null) addProperty(key, dbm)
}

fun JsonObject.addDuration(key: String, millis: Long) {
    addProperty(key, millis)
}

/** The first NR cell among the cells, null where none is. */
fun getSecondaryNrCell(cells: List<Cell>): Cell? = cells.firstOrNull { it.type == CellType.NR }
