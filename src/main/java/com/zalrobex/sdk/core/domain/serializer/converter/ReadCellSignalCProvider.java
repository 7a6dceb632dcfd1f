package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads cell signal C under the key from CellSignalStrengthSerializer.Companion (the level key). A missing
 * key gives Integer.MAX_VALUE.
 */
final class ReadCellSignalCProvider extends Lambda implements Function0 {
    final JsonObject $json;

    public ReadCellSignalCProvider(JsonObject ry3Var) {
        super(0);
        this.$json = ry3Var;
    }

    @Override
    public final Integer invoke() {
        JsonElement element = this.$json.get(CellSignalStrengthSerializer.Companion.INSTANCE.getLevelKey());
        return element == null ? Integer.MAX_VALUE : element.getAsInt();
    }
}
