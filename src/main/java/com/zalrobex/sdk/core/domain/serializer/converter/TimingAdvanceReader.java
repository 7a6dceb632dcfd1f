/*
 * Lazy initializer for a GSM signal's timing advance: it reads the int under "timingAdvance" and
 * returns Integer.MAX_VALUE, the marker the serializer leaves out, when the key is absent.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TimingAdvanceReader extends Lambda implements Function0 {

    final JsonObject json;

    public TimingAdvanceReader(JsonObject json) {
        super(0);
        this.json = json;
    }

    @Override
    public final Integer invoke() {
        JsonElement element = this.json.get("timingAdvance");
        if (element == null) {
            return Integer.MAX_VALUE;
        }
        return Integer.valueOf(element.getAsInt());
    }
}
