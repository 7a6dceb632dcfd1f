package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the value under the dbm key named by CellSignalStrengthSerializer. A missing key yields
 * Integer.MAX_VALUE.
 */
final class RssiReader extends Lambda implements Function0 {

    final JsonObject json;

    public RssiReader(JsonObject json) {
        super(0);
        this.json = json;
    }

    @Override
    public final Integer invoke() {
        JsonElement element = this.json.get(CellSignalStrengthSerializer.Companion.INSTANCE.getDbmKey());
        if (element == null) {
            return Integer.MAX_VALUE;
        }
        return Integer.valueOf(element.getAsInt());
    }
}
