/*
 * Turns a DeviceProperties into a flat JSON object made up of OS level, root flag, device identity
 * fields and build strings. serialize casts its argument and delegates, and a null input gives {}.
 */
package com.zalrobex.sdk.core.repository.server.serializer;

import unnamed.DeviceProperties;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

/**
 * Writes the device's details (DeviceProperties, which DeviceInfo implements) under fixed keys. The key strings are the JSON output, so renaming one changes
 * what is sent.
 */
public final class SdkSyncDeviceInfoSerializer implements JsonSerializer {

    public JsonElement serializeDeviceInfo(DeviceProperties deviceInfo, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonObject jsonObject = new JsonObject();
        if (deviceInfo == null) {
            // Returns {} rather than JSON null, so the caller gets an object either way.
            return jsonObject;
        }
        // osVersion carries getSdkInt, while the OS version string goes under deviceOsVersion.
        // Keep the two keys apart when editing.
        jsonObject.addProperty("osVersion", deviceInfo.getSdkInt());
        jsonObject.addProperty("isRooted", deviceInfo.isRooted());
        jsonObject.addProperty("deviceBrand", deviceInfo.getBrand());
        jsonObject.addProperty("deviceManufacturer", deviceInfo.getManufacturer());
        jsonObject.addProperty("deviceOsVersion", deviceInfo.getOsVersion());
        jsonObject.addProperty("deviceScreenSize", deviceInfo.getScreenSize());
        jsonObject.addProperty("deviceModel", deviceInfo.getModel());
        jsonObject.addProperty("deviceTac", deviceInfo.getTac());
        // getLanguage feeds the deviceLanguageIso key.
        jsonObject.addProperty("deviceLanguageIso", deviceInfo.getLanguage());
        // getBuildIncremental goes under buildVersionIncremental.
        jsonObject.addProperty("buildVersionIncremental", deviceInfo.getBuildIncremental());
        jsonObject.addProperty("buildId", deviceInfo.getBuildId());
        jsonObject.addProperty("buildDisplay", deviceInfo.getBuildDisplay());
        return jsonObject;
    }

    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException if src is not a DeviceProperties.
        return serializeDeviceInfo((DeviceProperties) src, type, jsonSerializationContext);
    }
}
