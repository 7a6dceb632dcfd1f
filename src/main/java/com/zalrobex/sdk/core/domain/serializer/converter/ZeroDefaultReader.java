package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the value under the level key named by CellSignalStrengthSerializer. A missing key
 * yields 0.
 */
final class ZeroDefaultReader extends Lambda implements Function0 {

    final JsonObject json;

    public ZeroDefaultReader(JsonObject json) {
        super(0);
        this.json = json;
    }

    @Override
    public final Integer invoke() {
        // The key name is fetched from CellSignalStrengthSerializer's companion on each call, so
        // this reader follows whatever key that serializer uses for the level.
        JsonElement element = this.json.get(CellSignalStrengthSerializer.Companion.INSTANCE.getLevelKey());
        if (element == null) {
            return 0;
        }
        // A key holding JSON null or a non-numeric value is not treated as missing: getAsInt
        // throws instead of returning 0.
        return Integer.valueOf(element.getAsInt());
    }
}
