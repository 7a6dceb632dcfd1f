package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.CellSignalSource;
import unnamed.CellType;
import com.zalrobex.weplansdk.WcdmaCellSignalStrength;

import java.lang.reflect.Type;

/**
 * Writes a WcdmaCellSignalStrength on top of the base fields from
 * CellSignalStrengthSerializer.serializeSignal, and reads it back. Integer.MAX_VALUE marks an
 * unavailable value on both sides.
 */
public final class WcdmaCellSignalStrengthSerializer implements ItemSerializer<WcdmaCellSignalStrength> {

    /**
     * Signal strength rebuilt from a JsonObject. Each value comes from a provider that reads one key from
     * the stored JsonObject, giving Integer.MAX_VALUE when the key is missing.
     */
    public static final class WcdmaCellSignalStrengthData implements WcdmaCellSignalStrength {
        private final CellSignalSource source;
        private final Lazy cellSignalB$delegate;
        private final Lazy cellSignalA$delegate;
        private final Lazy cellSignalC$delegate;
        private final Lazy bitErrorRate$delegate;
        private final Lazy rssi$delegate;
        private final Lazy rscp$delegate;
        private final Lazy ecno$delegate;

        public WcdmaCellSignalStrengthData(JsonObject ry3Var) {
            CellSignalSource cellSignalSource;
            JsonElement sourceJson = ry3Var.get("source");
            if (sourceJson == null) {
                cellSignalSource = null;
            } else {
                cellSignalSource = CellSignalSource.Companion.fromValue(sourceJson.getAsInt());
            }
            // A missing source key and a value that fromValue maps to null both give
            // CellSignalSource.Unknown.
            this.source = cellSignalSource == null ? CellSignalSource.Unknown : cellSignalSource;
            // A, B and C use key names from CellSignalStrengthSerializer.Companion. The other
            // values use literal names, which must match the keys written in serialize.
            this.cellSignalB$delegate = LazyKt.lazy(new ReadCellSignalBProvider(ry3Var));
            this.cellSignalA$delegate = LazyKt.lazy(new ReadCellSignalAProvider(ry3Var));
            this.cellSignalC$delegate = LazyKt.lazy(new ReadCellSignalCProvider(ry3Var));
            this.bitErrorRate$delegate = LazyKt.lazy(new ReadBitErrorRateProvider(ry3Var));
            this.rssi$delegate = LazyKt.lazy(new ReadRssiProvider(ry3Var));
            this.rscp$delegate = LazyKt.lazy(new ReadRscpProvider(ry3Var));
            this.ecno$delegate = LazyKt.lazy(new ReadEcnoProvider(ry3Var));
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
    private final void putIfValid(JsonObject ry3Var, String str, int i) {
        if (i != Integer.MAX_VALUE) {
            ry3Var.addProperty(str, Integer.valueOf(i));
        }
    }

    @Override
    public WcdmaCellSignalStrength deserialize(JsonElement zx3Var, Type type, JsonDeserializationContext wx3Var) {
        // The element is cast to JsonObject; a non-JsonObject element throws ClassCastException.
        return new WcdmaCellSignalStrengthData((JsonObject) zx3Var);
    }

    @Override
    public JsonElement serialize(WcdmaCellSignalStrength wcdmaCellSignalStrength, Type type, JsonSerializationContext az3Var) {
        // The base fields come from CellSignalStrengthSerializer, and the cast requires
        // serializeSignal to return a JsonObject. Only the WCDMA-specific values are added here, and each
        // is omitted when it equals Integer.MAX_VALUE.
        JsonObject ry3Var = (JsonObject) new CellSignalStrengthSerializer().serializeSignal(wcdmaCellSignalStrength, type, az3Var);
        putIfValid(ry3Var, "bitErrorRate", wcdmaCellSignalStrength.getBitErrorRate());
        putIfValid(ry3Var, "rssi", wcdmaCellSignalStrength.getRssi());
        putIfValid(ry3Var, "rscp", wcdmaCellSignalStrength.getRscp());
        putIfValid(ry3Var, "ecno", wcdmaCellSignalStrength.getEcno());
        return ry3Var;
    }
}
