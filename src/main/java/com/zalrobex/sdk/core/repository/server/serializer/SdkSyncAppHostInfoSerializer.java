/*
 * Writes an AppHostInfo as a flat JSON object under fixed keys, and turns its granted-permission
 * list into a JSON array through a shared Gson. That Gson is a static lazy built by GsonHolder on
 * first use and reached through Companion. The list Type is captured once in a static field.
 * serialize is the Gson entry point: it casts its argument to AppHostInfo and delegates.
 */
package com.zalrobex.sdk.core.repository.server.serializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.weplansdk.AppHostInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SdkSyncAppHostInfoSerializer implements JsonSerializer {

    public static final Companion Companion = new Companion(null);
    /**
     * Built on the first serialization of a non-null AppHostInfo, then shared by all instances.
     */
    private static final Lazy gsonHolder = LazyKt.lazy(GsonHolder.INSTANCE);
    /**
     * The anonymous TypeToken subclass keeps the generic List<String> type, which List.class would
     * lose.
     */
    private static final Type listType = new TypeToken<List<? extends String>>() {
    }.getType();

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private final Gson getGson() {
            Object value = SdkSyncAppHostInfoSerializer.getGsonProvider().getValue();
            // getClass() serves as a null check on the lazy's value.
            value.getClass();
            return (Gson) value;
        }

        public static final Gson getGsonFrom(Companion companion) {
            return companion.getGson();
        }
    }

    public static final Lazy getGsonProvider() {
        return gsonHolder;
    }

    public JsonElement serializeHostInfo(AppHostInfo appHostInfo, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonObject jsonObject = new JsonObject();
        if (appHostInfo == null) {
            // A null input yields {} rather than JSON null.
            return jsonObject;
        }
        jsonObject.addProperty("appVersion", appHostInfo.getAppVersion());
        jsonObject.addProperty("packageName", appHostInfo.getPackageName());
        jsonObject.addProperty("targetSdk", appHostInfo.getTargetSdk());
        // Permissions ["android.permission.INTERNET"] become a JSON array holding that one string.
        jsonObject.add("grantedPermissions", Companion.getGsonFrom(Companion).toJsonTree(appHostInfo.getGrantedPermissions(), listType));
        jsonObject.addProperty("debug", appHostInfo.isDebug());
        return jsonObject;
    }

    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException if src is not an AppHostInfo.
        return serializeHostInfo((AppHostInfo) src, type, jsonSerializationContext);
    }
}
