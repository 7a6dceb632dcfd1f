/*
 * Converts TraceRouteError to and from a two-property Gson JsonObject: the integer code, and the
 * message stored under the key reason. deserialize wraps the object in TraceRouteErrorImpl. That
 * constructor substitutes the code or message of EmptyTraceRouteError.INSTANCE when the matching
 * key is absent.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public final class TraceRouteErrorSerializer implements ItemSerializer<TraceRouteError> {

    public static final Companion Companion = new Companion();

    @Override
    public JsonElement serialize(TraceRouteError src, Type typeOfSrc, JsonSerializationContext context) {
        // A null source gives a null element.
        if (src == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code", src.getCode());
        jsonObject.addProperty("reason", src.getMessage());
        return jsonObject;
    }

    @Override
    public TraceRouteError deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // A non-object element, JsonNull included, fails this cast with ClassCastException.
        return new TraceRouteErrorImpl((JsonObject) json);
    }

    public static final class TraceRouteErrorImpl implements TraceRouteError {
        private final int code;
        private final String message;

        public TraceRouteErrorImpl(JsonObject jsonObject) {
            JsonElement codeElement = jsonObject.get("code");
            // The default code is used only when the key is missing. A non-numeric string under
            // code makes getAsInt throw NumberFormatException.
            code = codeElement == null ? TraceRouteError.EmptyTraceRouteError.INSTANCE.getCode() : codeElement.getAsInt();
            JsonElement reasonElement = jsonObject.get("reason");
            // Two-step fallback: a missing reason key leaves reason null, and that null then
            // selects the empty instance's message on the next line.
            String reason = reasonElement == null ? null : reasonElement.getAsString();
            message = reason == null ? TraceRouteError.EmptyTraceRouteError.INSTANCE.getMessage() : reason;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public String toJsonString() {
            // Delegates to the interface's default implementation with this instance.
            return TraceRouteError.DefaultImpls.toJsonString(this);
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
