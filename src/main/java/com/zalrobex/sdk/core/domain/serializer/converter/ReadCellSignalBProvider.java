package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads cell signal B under the key from CellSignalStrengthSerializer.Companion (the dbm key). A missing
 * key gives Integer.MAX_VALUE.
 */
final class ReadCellSignalBProvider extends Lambda implements Function0 {
    final JsonObject $json;

    public ReadCellSignalBProvider(JsonObject ry3Var) {
        super(0);
        this.$json = ry3Var;
    }

    @Override
    public final Integer invoke() {
        JsonElement element = this.$json.get(CellSignalStrengthSerializer.Companion.INSTANCE.getDbmKey());
        return element == null ? Integer.MAX_VALUE : element.getAsInt();
    }
}
