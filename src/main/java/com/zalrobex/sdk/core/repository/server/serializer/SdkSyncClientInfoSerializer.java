/*
 * Writes a ClientInfo as one flat JSON object under fixed keys: SDK version and name, several ids,
 * the user account, and the creation timestamps that go with them. serialize casts its argument
 * and delegates, and a null input gives an empty object.
 */
package com.zalrobex.sdk.core.repository.server.serializer;

import com.zalrobex.weplansdk.ClientInfo;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class SdkSyncClientInfoSerializer implements JsonSerializer {

    public JsonElement serializeClientInfo(ClientInfo clientInfo, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonObject jsonObject = new JsonObject();
        if (clientInfo == null) {
            // Returns {} rather than JSON null, so the caller always gets an object.
            return jsonObject;
        }
        // JsonObject.addProperty stores a null value as a JSON null entry.
        jsonObject.addProperty("sdkVersion", clientInfo.getSdkVersion());
        jsonObject.addProperty("sdkVersionName", clientInfo.getSdkVersionName());
        // The key is rawClientId even though the value comes from getClientId. Renaming either
        // side changes what is written.
        jsonObject.addProperty("rawClientId", clientInfo.getClientId());
        jsonObject.addProperty("appUserId", clientInfo.getAppUserId());
        jsonObject.addProperty("tempId", clientInfo.getTempId());
        jsonObject.addProperty("tempIdTimestamp", clientInfo.getTempIdTimestamp());
        jsonObject.addProperty("userAccount", clientInfo.getUserAccount());
        jsonObject.addProperty("userAccountCreationTimestamp", clientInfo.getUserAccountCreationTimestamp());
        jsonObject.addProperty("subId", clientInfo.getSubId());
        jsonObject.addProperty("subIdCreationTimestamp", clientInfo.getSubIdCreationTimestamp());
        return jsonObject;
    }

    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException if src is not a ClientInfo.
        return serializeClientInfo((ClientInfo) src, type, jsonSerializationContext);
    }
}
