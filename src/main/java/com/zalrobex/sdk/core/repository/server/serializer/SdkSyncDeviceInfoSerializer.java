package com.zalrobex.sdk.core.repository.server.serializer;

import com.zalrobex.weplansdk.DeviceInfo;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

/**
 * Writes DeviceInfo under fixed keys. The key strings are the JSON output, so renaming one changes
 * what is sent.
 */
public final class SdkSyncDeviceInfoSerializer implements JsonSerializer {

    public JsonElement serializeDeviceInfo(DeviceInfo deviceInfo, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonObject jsonObject = new JsonObject();
        // Null input gives an empty object, not JSON null.
        if (deviceInfo == null) {
            return jsonObject;
        }
        jsonObject.addProperty("osVersion", deviceInfo.getOsVersion());
        jsonObject.addProperty("isRooted", deviceInfo.isRooted());
        jsonObject.addProperty("deviceBrand", deviceInfo.getDeviceBrand());
        jsonObject.addProperty("deviceManufacturer", deviceInfo.getDeviceManufacturer());
        jsonObject.addProperty("deviceOsVersion", deviceInfo.getDeviceOsVersion());
        jsonObject.addProperty("deviceScreenSize", deviceInfo.getDeviceScreenSize());
        jsonObject.addProperty("deviceModel", deviceInfo.getDeviceModel());
        jsonObject.addProperty("deviceTac", deviceInfo.getDeviceTac());
        jsonObject.addProperty("deviceLanguageIso", deviceInfo.getDeviceLanguageIso());
        jsonObject.addProperty("buildVersionIncremental", deviceInfo.getBuildVersionIncremental());
        jsonObject.addProperty("buildId", deviceInfo.getBuildId());
        jsonObject.addProperty("buildDisplay", deviceInfo.getBuildDisplay());
        return jsonObject;
    }

    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        // Throws ClassCastException for other types; null passes the cast.
        return serializeDeviceInfo((DeviceInfo) obj, type, jsonSerializationContext);
    }
}
