package com.zalrobex.weplansdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;

import java.util.List;

/**
 * The cells around the device at one moment: the serving (primary) cell, the cell read in its place when the
 * primary one has no identity (fallback), the secondary cells of carrier aggregation and the neighbours.
 * Written here from its callers: the first commit's whole EventSyncableEntity (its four cell columns) and the
 * ping and indoor KPI serializers (primary cell).
 */
public interface CellEnvironment {

    Cell getPrimaryCell();

    Cell getPrimaryFallbackCell();

    List<Cell> getSecondaryCellList();

    List<Cell> getNeighbourCellList();

    String toJsonString();

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The environment's JSON under the keys of EventSyncableEntity's columns; absent cells leave their key out. */
        public static String toJsonString(CellEnvironment environment) {
            JsonObject json = new JsonObject();
            addCell(json, "cell", environment.getPrimaryCell());
            addCell(json, "cellFallback", environment.getPrimaryFallbackCell());
            addCells(json, "secondaryCells", environment.getSecondaryCellList());
            addCells(json, "neighbouringCells", environment.getNeighbourCellList());
            return json.toString();
        }

        private static void addCell(JsonObject json, String key, Cell cell) {
            if (cell != null) {
                json.add(key, JsonParser.parseString(cell.serialize()));
            }
        }

        private static void addCells(JsonObject json, String key, List<Cell> cells) {
            if (cells != null) {
                json.add(key, (JsonArray) JsonParser.parseString(Cell.Companion.toJson(cells)));
            }
        }
    }
}
