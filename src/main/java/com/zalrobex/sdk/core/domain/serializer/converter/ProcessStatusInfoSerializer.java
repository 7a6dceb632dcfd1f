/*
 * Converts process importance data between Gson objects and ProcessStatusInfo. deserialize maps
 * the app and SDK importance codes through ImportanceMapper.fromImportance into an immutable
 * ProcessStatusInfoData. serialize writes each importance's value field back under the same two
 * keys. isImportant and toJsonString are not stored; ProcessStatusInfo.DefaultImpls computes both
 * from the object. A null element or null info maps to null both ways.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.ProcessStatusInfo;

import java.lang.reflect.Type;

import unnamed.ImportanceMapper;
import unnamed.ProcessImportance;

public final class ProcessStatusInfoSerializer implements ItemSerializer<ProcessStatusInfo> {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);

    /**
     * Holds the two importances read at construction. They never change afterwards.
     */
    public static final class ProcessStatusInfoData implements ProcessStatusInfo {

        private final ProcessImportance appImportance;
        private final ProcessImportance sdkImportance;

        /**
         * Each importance falls back to ProcessImportance.UNKNOWN when its key is missing or
         * its code is no importance. Neither getter on this class ever returns null.
         */
        public ProcessStatusInfoData(JsonObject jsonObject) {
            super();
            JsonElement appImportanceElement = jsonObject.get("appImportance");
            ProcessImportance appValue = null;
            if (appImportanceElement != null) {
                // A key that holds a JSON null is not missing. get returns a JsonNull, and
                // getAsInt throws instead of falling back to UNKNOWN.
                appValue = ImportanceMapper.fromImportance((int) appImportanceElement.getAsInt());
            }

            if (appValue == null) {
                appValue = ProcessImportance.UNKNOWN;
            }
            this.appImportance = appValue;

            JsonElement sdkImportanceElement = jsonObject.get("sdkImportance");

            ProcessImportance sdkValue = null;
            if (sdkImportanceElement != null) {
                // The SDK key goes through the same steps as the app key but separately, so one
                // can be UNKNOWN while the other is set.
                sdkValue = ImportanceMapper.fromImportance((int) sdkImportanceElement.getAsInt());
            }
            if (sdkValue == null) {
                sdkValue = ProcessImportance.UNKNOWN;
            }
            this.sdkImportance = sdkValue;
        }

        @Override // ProcessStatusInfo
        public boolean isImportant() {
            // Shared default logic computes this from this object on each call. It is never
            // stored.
            return ProcessStatusInfo.DefaultImpls.isImportant(this);
        }

        @Override // ProcessStatusInfo
        public ProcessImportance getSdkImportance() {
            return this.sdkImportance;
        }

        @Override // ProcessStatusInfo
        public ProcessImportance getAppImportance() {
            return this.appImportance;
        }

        @Override // ProcessStatusInfo
        public String toJsonString() {
            // The shared default logic builds the string form from this object.
            return ProcessStatusInfo.DefaultImpls.toJsonString(this);
        }
    }

    @Override
    public ProcessStatusInfo deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // A null element gives a null result, and any other element must be an JsonObject.
        if (json == null) {
            return null;
        }
        return new ProcessStatusInfoData((JsonObject) json);
    }

    @Override
    public JsonElement serialize(ProcessStatusInfo src, Type type, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        // Both importances are written as their importance values, the form the constructor passes
        // to ImportanceMapper.fromImportance. Both must be non-null here.
        jsonObject.addProperty("appImportance", src.getAppImportance().value);
        jsonObject.addProperty("sdkImportance", src.getSdkImportance().value);
        return jsonObject;
    }
}
