package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the value under the asu level key named by CellSignalStrengthSerializer. A missing key
 * yields 99.
 */
final class PSignalReader extends Lambda implements Function0 {

    final JsonObject json;

    public PSignalReader(JsonObject json) {
        super(0);
        this.json = json;
    }

    @Override
    public final Integer invoke() {
        JsonElement element = this.json.get(CellSignalStrengthSerializer.Companion.INSTANCE.getAsuKey());
        if (element == null) {
            return 99;
        }
        return Integer.valueOf(element.getAsInt());
    }
}
