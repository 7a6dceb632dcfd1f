/*
 * Writes a SyncInfo as one flat JSON object. It holds the sync time and zone, SDK version,
 * connection and service flags, notification type, and the codes of the work mode and channel
 * importance. serialize casts its argument and delegates, and a null input gives {}.
 */
package com.zalrobex.sdk.core.repository.server.serializer;

import com.zalrobex.weplansdk.SyncInfo;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class SdkSyncSyncInfoSerializer implements JsonSerializer {

    public JsonElement serializeSyncInfo(SyncInfo syncInfo, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonObject jsonObject = new JsonObject();
        if (syncInfo == null) {
            // Returns {} rather than JSON null.
            return jsonObject;
        }
        // These key strings are the output, so renaming one changes what is sent.
        jsonObject.addProperty("timestamp", syncInfo.getTimestamp());
        jsonObject.addProperty("timezone", syncInfo.getTimezone());
        jsonObject.addProperty("syncSdkVersion", syncInfo.getSyncSdkVersion());
        jsonObject.addProperty("syncSdkVersionName", syncInfo.getSyncSdkVersionName());
        jsonObject.addProperty("wifi", syncInfo.isWifi());
        jsonObject.addProperty("firehose", syncInfo.isFirehose());
        jsonObject.addProperty("securityPatch", syncInfo.getSecurityPatch());
        jsonObject.addProperty("sdkServiceAvailable", syncInfo.isSdkServiceAvailable());
        jsonObject.addProperty("sdkNotificationType", syncInfo.getSdkNotificationType());
        // The work mode and channel importance are written by their codes, so both must be
        // non-null.
        jsonObject.addProperty("sdkWorkMode", syncInfo.getSdkWorkMode().value);
        // Only the code is written, so changing or adding codes changes the output.
        jsonObject.addProperty("channelImportance", syncInfo.getChannelImportance().code);
        return jsonObject;
    }

    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException if src is not a SyncInfo.
        return serializeSyncInfo((SyncInfo) src, type, jsonSerializationContext);
    }
}
