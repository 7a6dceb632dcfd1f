/*
 * Zero-argument function that GsmCellSignalStrengthImpl wraps in a lazy: invoking it reads the int
 * under "signalStrength" and returns 99 when the key is absent.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SignalStrengthReader extends Lambda implements Function0 {

    final JsonObject json;

    public SignalStrengthReader(JsonObject json) {
        super(0);
        this.json = json;
    }

    @Override
    public final Integer invoke() {
        JsonElement element = this.json.get("signalStrength");
        if (element == null) {
            return 99;
        }
        return Integer.valueOf(element.getAsInt());
    }
}
