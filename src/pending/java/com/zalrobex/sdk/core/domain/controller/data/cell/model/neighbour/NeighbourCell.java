package com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour;

import com.zalrobex.weplansdk.CellConnection;
import com.zalrobex.weplansdk.CellData;
import com.zalrobex.weplansdk.CellExtra;
import com.zalrobex.weplansdk.CellType;
import com.zalrobex.weplansdk.GsmCellData;
import com.zalrobex.weplansdk.GsmConnection;
import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.LteCellData;
import com.zalrobex.weplansdk.LteConnection;
import com.zalrobex.weplansdk.NrCellData;
import com.zalrobex.weplansdk.NrConnection;
import com.zalrobex.weplansdk.WcdmaCellData;
import com.zalrobex.weplansdk.WcdmaConnection;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import unnamed.ConstructorMarker;
import unnamed.Lazy;
import unnamed.LazyUtils;

/**
 * A neighbour cell pairs cell data with an optional connection of the same technology, and each
 * subclass fixes the type that getType reports.
 */
public abstract class NeighbourCell {
    public static final Companion Companion = new Companion(null);
    public static final TypeToken getListType() {
        return listType;
    }

    public static final Lazy getDbLazy() {
        return dbLazy;
    }

    /**
     * The Gson parser is built on first access through the lazy holder rather than when the class
     * loads.
     */
    private static final Lazy dbLazy = LazyUtils.lazy(NeighbourCellDbInit.instance);

    /**
     * This token keeps the element type of a list at runtime, which would otherwise be lost
     * through generic erasure, so Gson can read a JSON array back as neighbour cells.
     */
    private static final TypeToken listType = new TypeToken<List<? extends NeighbourCell>>() {};

    private final CellData cellData;
    private final CellConnection cellConnection;
    private final CellExtra extra;

    private NeighbourCell(CellData cellData, CellConnection cellConnection, CellExtra extra) {
        this.cellData = cellData;
        this.cellConnection = cellConnection;
        this.extra = extra;
    }

    /**
     * The marker argument is ignored, and every subclass passes null for it.
     */
    public NeighbourCell(CellData cellData, CellConnection cellConnection, CellExtra extra, ConstructorMarker marker) {
        this(cellData, cellConnection, extra);
    }

    public final CellData getCellData() {
        return cellData;
    }

    public final CellConnection getCellConnection() {
        return cellConnection;
    }

    public abstract CellType getType();

    public static final class Companion {
        private Companion() {

        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        // Bit 2 of the mask means the extra was not given and defaults to null.
        public static NeighbourCell create$default(
                Companion companion, CellData cellData, CellConnection cellConnection, CellExtra cellExtra, int i, Object obj) {
            if ((i & 4) != 0) {
                cellExtra = null;
            }
            return companion.create(cellData, cellConnection, cellExtra);
        }

        private final GsonParser getDb() {
            return (GsonParser) NeighbourCell.getDbLazy().getValue();
        }

        /**
         * Each branch accepts the data only when the connection is null or of the same technology.
         * A mismatched pair, or data of any other type, falls through to the shared UnknownCell,
         * and the given extra is dropped.
         */
        public final NeighbourCell create(CellData cellData, CellConnection cellConnection, CellExtra cellExtra) {
            if (cellData instanceof NrCellData && (cellConnection == null || (cellConnection instanceof NrConnection))) {
                return new NrCell((NrCellData) cellData, (NrConnection) cellConnection, cellExtra);
            }
            if (cellData instanceof LteCellData && (cellConnection == null || (cellConnection instanceof LteConnection))) {
                return new LteCell((LteCellData) cellData, (LteConnection) cellConnection, cellExtra);
            }
            if (cellData instanceof WcdmaCellData && (cellConnection == null || (cellConnection instanceof WcdmaConnection))) {
                return new WcdmaCell((WcdmaCellData) cellData, (WcdmaConnection) cellConnection, cellExtra);
            }
            if (cellData instanceof GsmCellData && (cellConnection == null || (cellConnection instanceof GsmConnection))) {
                return new GsmCell((GsmCellData) cellData, (GsmConnection) cellConnection, cellExtra);
            }
            return UnknownCell.instance;
        }

        public final TypeToken getListType() {
            return NeighbourCell.getListType();
        }

        public final String toJson(List list) {
            return getDb().toJson(list, getListType());
        }

        /**
         * A null string, or a parse that yields null, gives an empty immutable list, so callers
         * never receive null.
         */
        public final List fromJson(String str) {
            List list = null;
            if (str != null) {
                list = NeighbourCell.Companion.getDb().fromJson(str, NeighbourCell.Companion.getListType());
            }
            return list == null ? Collections.emptyList() : list;
        }
    }

    public static final class NrCell extends NeighbourCell {
        public NrCell(NrCellData cellData, NrConnection cellCondition, CellExtra cellExtra) {
            super(cellData, cellCondition, cellExtra, null);
        }

        @Override
        public CellType getType() {
            return CellType.NR;
        }
    }

    public static final class LteCell extends NeighbourCell {
        public LteCell(LteCellData cellData, LteConnection cellCondition, CellExtra cellExtra) {
            super(cellData, cellCondition, cellExtra, null);
        }

        @Override
        public CellType getType() {
            return CellType.LTE;
        }
    }

    public static final class WcdmaCell extends NeighbourCell {
        public WcdmaCell(WcdmaCellData cellData, WcdmaConnection cellConnection, CellExtra cellExtra) {
            super(cellData, cellConnection, cellExtra, null);
        }

        @Override
        public CellType getType() {
            return CellType.WCDMA;
        }
    }

    public static final class GsmCell extends NeighbourCell {
        public GsmCell(GsmCellData cellData, GsmConnection cellConnection, CellExtra cellExtra) {
            super(cellData, cellConnection, cellExtra, null);
        }

        @Override
        public CellType getType() {
            return CellType.GSM;
        }
    }

    public static final class UnknownCell extends NeighbourCell {
        /**
         * This single shared instance is what create returns for every pair it cannot match.
         */
        public static final UnknownCell instance = new UnknownCell();
        private UnknownCell() {
            // It carries unknown cell data, with no connection and no extra.
            super(CellData.Unknown.instance, null, null, null);
        }

        @Override
        public CellType getType() {
            return CellType.UNKNOWN;
        }
    }
}
