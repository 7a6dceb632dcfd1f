/*
 * Converts an AnalyticsEvent into the remote wire shape: its name, a params object keyed by each
 * parameter's key, and timestamp_micros. Unlike the local stored format, params become a flat map
 * instead of an array of typed entries, so only the JSON value kind carries the type.
 * AnalyticsRequestSerializer registers it for AnalyticsEvent.
 */
package com.zalrobex.sdk.core.repository.analytics.datasource.remote;

import com.google.gson.JsonSerializationContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.weplansdk.AnalyticsEvent;
import com.zalrobex.weplansdk.EventParam;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;

public final class RemoteAnalyticsEventSerializer implements JsonSerializer {

    public static final Companion Companion = new Companion(null);

    public JsonElement serializeEvent(AnalyticsEvent analyticsEvent, Type type, JsonSerializationContext jsonSerializationContext) {
        // A null event gives an empty object, not null.
        JsonObject jsonObject = new JsonObject();
        if (analyticsEvent == null) {
            return jsonObject;
        }

        jsonObject.addProperty("name", analyticsEvent.getName());
        JsonObject paramsObj = new JsonObject();

        List<EventParam> params = analyticsEvent.getParams();
        // Parameters that share a key overwrite each other, so the last one wins, and Unknown
        // parameters are left out. For example, LongValue count=3 followed by StringValue count=x
        // gives {"count":"x"}.
        for (EventParam param : params) {
            switch (param.getType()) {
                case StringValue:
                    paramsObj.addProperty(param.getKey(), (String) param.getValue());
                    break;
                case LongValue:
                    paramsObj.addProperty(param.getKey(), (Long) param.getValue());
                    break;
                case Unknown:
                    break;
            }
        }

        jsonObject.add("params", paramsObj);

        // Milliseconds times 1000 gives microseconds, e.g. 1500 ms becomes 1500000.
        jsonObject.addProperty("timestamp_micros", analyticsEvent.getDate().getMillis() * 1000L);

        return jsonObject;
    }

    @Override
    public JsonElement serialize(Object o, Type type, JsonSerializationContext jsonSerializationContext) {
        return serializeEvent((AnalyticsEvent) o, type, jsonSerializationContext);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
