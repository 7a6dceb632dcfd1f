package com.zalrobex.sdk.core.repository.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrobex.sdk.core.repository.server.serializer.SdkSyncNetworkInfoSerializer;
import com.zalrobex.sdk.core.repository.server.serializer.SdkSyncSyncInfoSerializer;
import com.zalrobex.weplansdk.NetworkInfo;
import com.zalrobex.weplansdk.NetworkType;
import com.zalrobex.weplansdk.SdkWorkMode;
import com.zalrobex.weplansdk.SyncInfo;

import org.junit.Test;

import unnamed.ExitReason;

/**
 * The sync header's network and sync blocks as their serializers write them.
 */
public class SyncHeaderSerializersTest {

    @Test
    public void theNetworkBlockNestsThePreferredNetworkAndTheSyncBlockWritesCodes() {
        NetworkInfo network = new NetworkInfo() {
            public String getNci() { return "21407"; }
            public String getOperator() { return "21407"; }
            public String getOperatorName() { return "Local"; }
            public String getSimCountryIso() { return "es"; }
            public String getSimOperator() { return "21407"; }
            public String getSimOperatorName() { return "Local"; }
            public Integer getMcc() { return 214; }
            public Integer getMnc() { return null; }
            public int getNetworkCoverageAccess() { return 2; }
            public int getCellCoverageAccess() { return 3; }
            public NetworkType getPreferredNetwork() { return NetworkType.Unknown; }
        };
        JsonObject json = (JsonObject) new SdkSyncNetworkInfoSerializer().serialize(network, NetworkInfo.class, null);
        assertEquals(JsonParser.parseString("{\"mode\":-1,\"has5G\":false,\"has4G\":false,\"has3G\":false,\"has2G\":false}"),
                json.get("preferredNetwork"));
        assertEquals(214, json.get("mcc").getAsInt());
        // An unknown mnc is written as null; no network at all gives an empty block.
        assertTrue(json.get("mnc").isJsonNull());
        assertEquals(new JsonObject(), new SdkSyncNetworkInfoSerializer().serialize(null, NetworkInfo.class, null));

        SyncInfo sync = new SyncInfo() {
            public long getTimestamp() { return 1700000000000L; }
            public String getTimezone() { return "Europe/Madrid"; }
            public int getSyncSdkVersion() { return 400; }
            public String getSyncSdkVersionName() { return "4.0.0"; }
            public boolean isWifi() { return true; }
            public boolean isFirehose() { return true; }
            public String getSecurityPatch() { return "2026-11-01"; }
            public boolean isSdkServiceAvailable() { return false; }
            public int getSdkNotificationType() { return 1; }
            public SdkWorkMode getSdkWorkMode() { return SdkWorkMode.DEFAULT; }
            public ExitReason getChannelImportance() { return ExitReason.NONE; }
        };
        JsonObject syncJson = (JsonObject) new SdkSyncSyncInfoSerializer().serialize(sync, SyncInfo.class, null);
        assertEquals(-1, syncJson.get("sdkWorkMode").getAsInt());
        assertEquals(0, syncJson.get("channelImportance").getAsInt());
        assertEquals(1700000000000L, syncJson.get("timestamp").getAsLong());
    }
}
