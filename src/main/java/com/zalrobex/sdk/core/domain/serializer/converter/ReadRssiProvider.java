package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads rssi from the stored JsonObject. A missing key gives Integer.MAX_VALUE, the unavailable marker.
 */
final class ReadRssiProvider extends Lambda implements Function0 {
    final JsonObject $json;

    public ReadRssiProvider(JsonObject ry3Var) {
        super(0);
        this.$json = ry3Var;
    }

    @Override
    public final Integer invoke() {
        JsonElement element = this.$json.get("rssi");
        return element == null ? Integer.MAX_VALUE : element.getAsInt();
    }
}
