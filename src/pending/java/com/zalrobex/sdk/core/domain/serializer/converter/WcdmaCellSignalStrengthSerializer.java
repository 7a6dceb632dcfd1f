package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.CellSignalSource;
import com.zalrobex.weplansdk.CellType;
import com.zalrobex.weplansdk.WcdmaCellSignalStrength;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b64;
import unnamed.r54;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Writes a WcdmaCellSignalStrength on top of the base fields from
 * CellSignalStrengthSerializer.serializeBase, and reads it back. Integer.MAX_VALUE marks an
 * unavailable value on both sides.
 */
public final class WcdmaCellSignalStrengthSerializer implements ItemSerializer<WcdmaCellSignalStrength> {

    /**
     * Signal strength rebuilt from a ry3. Each value comes from a provider that reads one key from
     * the stored ry3, giving Integer.MAX_VALUE when the key is missing.
     */
    public static final class WcdmaCellSignalStrengthData implements WcdmaCellSignalStrength {
        private final CellSignalSource source;
        private final r54 cellSignalB$delegate;
        private final r54 cellSignalA$delegate;
        private final r54 cellSignalC$delegate;
        private final r54 bitErrorRate$delegate;
        private final r54 rssi$delegate;
        private final r54 rscp$delegate;
        private final r54 ecno$delegate;

        public WcdmaCellSignalStrengthData(ry3 ry3Var) {
            CellSignalSource cellSignalSource;
            zx3 sourceJson = ry3Var.E("source");
            if (sourceJson == null) {
                cellSignalSource = null;
            } else {
                cellSignalSource = CellSignalSource.Companion.fromValue(sourceJson.e());
            }
            // A missing source key and a value that fromValue maps to null both give
            // CellSignalSource.Unknown.
            this.source = cellSignalSource == null ? CellSignalSource.Unknown : cellSignalSource;
            // A, B and C use key names from CellSignalStrengthSerializer.Companion.Keys. The other
            // values use literal names, which must match the keys written in serialize.
            this.cellSignalB$delegate = b64.a(new ReadCellSignalBProvider(ry3Var));
            this.cellSignalA$delegate = b64.a(new ReadCellSignalAProvider(ry3Var));
            this.cellSignalC$delegate = b64.a(new ReadCellSignalCProvider(ry3Var));
            this.bitErrorRate$delegate = b64.a(new ReadBitErrorRateProvider(ry3Var));
            this.rssi$delegate = b64.a(new ReadRssiProvider(ry3Var));
            this.rscp$delegate = b64.a(new ReadRscpProvider(ry3Var));
            this.ecno$delegate = b64.a(new ReadEcnoProvider(ry3Var));
        }

        private final int cellSignalA() {
            return ((Number) this.cellSignalA$delegate.getValue()).intValue();
        }

        private final int bitErrorRate() {
            return ((Number) this.bitErrorRate$delegate.getValue()).intValue();
        }

        private final int cellSignalB() {
            return ((Number) this.cellSignalB$delegate.getValue()).intValue();
        }

        private final int ecno() {
            return ((Number) this.ecno$delegate.getValue()).intValue();
        }

        private final int rscp() {
            return ((Number) this.rscp$delegate.getValue()).intValue();
        }

        private final int rssi() {
            return ((Number) this.rssi$delegate.getValue()).intValue();
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellSignalStrength
        public CellSignalSource getSource() {
            return this.source;
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellSignalStrength
        public int getCellSignalB() {
            return cellSignalB();
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellSignalStrength
        public int getCellSignalA() {
            return cellSignalA();
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellSignalStrength
        public int getBitErrorRate() {
            return bitErrorRate();
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellSignalStrength
        public int getRssi() {
            return rssi();
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellSignalStrength
        public int getRscp() {
            return rscp();
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellSignalStrength
        public int getEcno() {
            return ecno();
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellSignalStrength
        public Class<?> getDataClass() {
            return WcdmaCellSignalStrength.JsonHelper.getDataClass(this);
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellSignalStrength
        public CellType getType() {
            return WcdmaCellSignalStrength.JsonHelper.getType(this);
        }
    }

    // Integer.MAX_VALUE marks a value that is not available
    private final void putIfValid(ry3 ry3Var, String str, int i) {
        if (i != Integer.MAX_VALUE) {
            ry3Var.y(str, Integer.valueOf(i));
        }
    }

    @Override
    public WcdmaCellSignalStrength deserialize(zx3 zx3Var, Type type, wx3 wx3Var) {
        // The element is cast to ry3; a non-ry3 element throws ClassCastException.
        return new WcdmaCellSignalStrengthData((ry3) zx3Var);
    }

    @Override
    public zx3 serialize(WcdmaCellSignalStrength wcdmaCellSignalStrength, Type type, az3 az3Var) {
        // The base fields come from CellSignalStrengthSerializer, and the cast requires
        // serializeBase to return a ry3. Only the WCDMA-specific values are added here, and each
        // is omitted when it equals Integer.MAX_VALUE.
        ry3 ry3Var = (ry3) new CellSignalStrengthSerializer().serializeBase(wcdmaCellSignalStrength, type, az3Var);
        putIfValid(ry3Var, "bitErrorRate", wcdmaCellSignalStrength.getBitErrorRate());
        putIfValid(ry3Var, "rssi", wcdmaCellSignalStrength.getRssi());
        putIfValid(ry3Var, "rscp", wcdmaCellSignalStrength.getRscp());
        putIfValid(ry3Var, "ecno", wcdmaCellSignalStrength.getEcno());
        return ry3Var;
    }
}
