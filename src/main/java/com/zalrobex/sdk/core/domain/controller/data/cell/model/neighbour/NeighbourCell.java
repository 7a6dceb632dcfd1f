/*
 * Wraps a neighbour cell's identity, its optional signal strength and an optional extra into one
 * of four radio-specific subclasses, or into a shared unknown placeholder, and converts lists of
 * them to JSON and back. The companion's create chooses the subclass by matching the identity type
 * against the signal type. toJson and fromJson share one GsonParser and one list TypeToken held in
 * static fields. The parser is built only on first JSON use, through the dbLazy initializer.
 */
package com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour;

import com.zalrobex.weplansdk.CellExtra;
import com.zalrobex.weplansdk.CellIdentity;
import com.zalrobex.weplansdk.CellSignalStrength;
import com.zalrobex.weplansdk.GsmCellIdentity;
import com.zalrobex.weplansdk.GsmCellSignalStrength;
import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.LteCellIdentity;
import com.zalrobex.weplansdk.LteCellSignalStrength;
import com.zalrobex.weplansdk.NrCellIdentity;
import com.zalrobex.weplansdk.NrCellSignalStrength;
import com.zalrobex.weplansdk.WcdmaCellIdentity;
import com.zalrobex.weplansdk.WcdmaCellSignalStrength;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CellType;

public abstract class NeighbourCell {
    public static final Companion Companion = new Companion(null);
    public static final TypeToken getListType() {
        return listType;
    }

    public static final Lazy getDbLazy() {
        return dbLazy;
    }

    /**
     * Built on the first getValue call by NeighbourCellDbInit, which makes a GsonParser for
     * NeighbourCell; every toJson and fromJson call then reuses that one parser.
     */
    private static final Lazy dbLazy = LazyKt.lazy(NeighbourCellDbInit.instance);

    /**
     * The anonymous subclass keeps the generic list type at runtime, so the parser can read and
     * write a list holding any mix of subclasses.
     */
    private static final TypeToken listType = new TypeToken<List<? extends NeighbourCell>>() {};

    private final CellIdentity cellData;
    /**
     * May be null: create accepts a null signal strength for every radio type, and UnknownCell
     * always passes null.
     */
    private final CellSignalStrength cellConnection;
    /**
     * Optional: create$default with bit 2 set and UnknownCell both leave it null.
     */
    private final CellExtra extra;

    private NeighbourCell(CellIdentity cellData, CellSignalStrength cellConnection, CellExtra extra) {
        this.cellData = cellData;
        this.cellConnection = cellConnection;
        this.extra = extra;
    }

    /**
     * Subclasses call this with a null marker; the marker is ignored and only the three values are
     * stored.
     */
    public NeighbourCell(CellIdentity cellData, CellSignalStrength cellConnection, CellExtra extra, DefaultConstructorMarker marker) {
        this(cellData, cellConnection, extra);
    }

    public final CellIdentity getCellData() {
        return cellData;
    }

    public final CellSignalStrength getCellConnection() {
        return cellConnection;
    }

    public abstract CellType getType();

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Bit 2 of the mask means the extra was not given and defaults to null.
        public static NeighbourCell create$default(
                Companion companion, CellIdentity cellData, CellSignalStrength cellConnection, CellExtra cellExtra, int mask, Object marker) {
            // Example: a mask of 4, 5, 6 or 7 discards whatever cellExtra was passed, while a mask
            // of 0 or 3 keeps it; the other bits have no effect here.
            if ((mask & 4) != 0) {
                cellExtra = null;
            }
            return companion.create(cellData, cellConnection, cellExtra);
        }

        /**
         * The cast relies on NeighbourCellDbInit producing a GsonParser; the first call triggers
         * the build.
         */
        private final GsonParser getDb() {
            return (GsonParser) NeighbourCell.getDbLazy().getValue();
        }

        /**
         * Checks NR, LTE, WCDMA and GSM in that order, and an identity matches only when the
         * signal is null or belongs to the same radio. Example: an LteCellIdentity with a
         * GsmCellSignalStrength passes none of the checks and yields UnknownCell.instance, which
         * drops both values and the extra. The result is never null.
         */
        public final NeighbourCell create(CellIdentity cellData, CellSignalStrength cellConnection, CellExtra cellExtra) {
            if (cellData instanceof NrCellIdentity && (cellConnection == null || (cellConnection instanceof NrCellSignalStrength))) {
                return new NrCell((NrCellIdentity) cellData, (NrCellSignalStrength) cellConnection, cellExtra);
            }
            if (cellData instanceof LteCellIdentity && (cellConnection == null || (cellConnection instanceof LteCellSignalStrength))) {
                return new LteCell((LteCellIdentity) cellData, (LteCellSignalStrength) cellConnection, cellExtra);
            }
            if (cellData instanceof WcdmaCellIdentity && (cellConnection == null || (cellConnection instanceof WcdmaCellSignalStrength))) {
                return new WcdmaCell((WcdmaCellIdentity) cellData, (WcdmaCellSignalStrength) cellConnection, cellExtra);
            }
            if (cellData instanceof GsmCellIdentity && (cellConnection == null || (cellConnection instanceof GsmCellSignalStrength))) {
                return new GsmCell((GsmCellIdentity) cellData, (GsmCellSignalStrength) cellConnection, cellExtra);
            }
            // The shared placeholder ignores all three arguments, so callers cannot recover the
            // input from it.
            return UnknownCell.instance;
        }

        public final TypeToken getListType() {
            return NeighbourCell.getListType();
        }

        /**
         * The list is passed straight to the shared parser together with the list type, with no
         * null check of its own.
         */
        public final String toJson(List list) {
            return getDb().serializeList(list, getListType());
        }

        /**
         * A null string, or a null result from the parser, gives an immutable empty list instead
         * of null, so callers that want to add items must copy the result first.
         */
        public final List fromJson(String json) {
            List list = null;
            if (json != null) {
                list = NeighbourCell.Companion.getDb().deserializeList(json, NeighbourCell.Companion.getListType());
            }
            return list == null ? Collections.emptyList() : list;
        }
    }

    /**
     * The constructor's parameter types and the casts in create ensure the identity and the signal
     * belong to the same radio.
     */
    public static final class NrCell extends NeighbourCell {
        public NrCell(NrCellIdentity cellData, NrCellSignalStrength cellConnection, CellExtra cellExtra) {
            super(cellData, cellConnection, cellExtra, null);
        }

        @Override
        public CellType getType() {
            return CellType.NR;
        }
    }

    public static final class LteCell extends NeighbourCell {
        public LteCell(LteCellIdentity cellData, LteCellSignalStrength cellConnection, CellExtra cellExtra) {
            super(cellData, cellConnection, cellExtra, null);
        }

        @Override
        public CellType getType() {
            return CellType.LTE;
        }
    }

    public static final class WcdmaCell extends NeighbourCell {
        public WcdmaCell(WcdmaCellIdentity cellData, WcdmaCellSignalStrength cellConnection, CellExtra cellExtra) {
            super(cellData, cellConnection, cellExtra, null);
        }

        @Override
        public CellType getType() {
            return CellType.WCDMA;
        }
    }

    public static final class GsmCell extends NeighbourCell {
        public GsmCell(GsmCellIdentity cellData, GsmCellSignalStrength cellConnection, CellExtra cellExtra) {
            super(cellData, cellConnection, cellExtra, null);
        }

        @Override
        public CellType getType() {
            return CellType.GSM;
        }
    }

    /**
     * A single instance, built with the Unknown identity and with no signal or extra; create
     * returns it for every pair it cannot match.
     */
    public static final class UnknownCell extends NeighbourCell {
        public static final UnknownCell instance = new UnknownCell();
        private UnknownCell() {
            super(CellIdentity.Unknown.instance, null, null, null);
        }

        @Override
        public CellType getType() {
            return CellType.UNKNOWN;
        }
    }
}
