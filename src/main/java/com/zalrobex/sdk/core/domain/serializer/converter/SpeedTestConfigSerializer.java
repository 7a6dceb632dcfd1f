package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;

import java.lang.reflect.Type;

import unnamed.Settings2;
import unnamed.SpeedTestConfig;

/**
 * Converts the speed test's server settings (Settings2): read by SpeedTestConfig, which gives each
 * missing key its default, and written under the same keys.
 */
public final class SpeedTestConfigSerializer implements ItemSerializer<Settings2> {

    @Override
    public Settings2 deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        return new SpeedTestConfig((JsonObject) json);
    }

    @Override
    public JsonElement serialize(Settings2 src, Type type, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("pingIcmpDestination", src.getPingDestination());
        json.addProperty("pingHttpServer", src.getPingHttpServer());
        json.addProperty("pingHttpPath", src.getPingHttpPath());
        json.addProperty("downloadServer", src.getDownloadServer());
        json.addProperty("downloadUrl", src.getDownloadUrl());
        json.addProperty("uploadProvider", src.getUploadProvider());
        json.addProperty("uploadRegion", src.getUploadRegion());
        return json;
    }
}
