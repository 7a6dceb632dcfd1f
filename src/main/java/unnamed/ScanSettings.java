/*
 * Builds a fixed set of scan limits and intervals from a JsonObject and exposes them through
 * KpiSyncPolicy and plain getters. The constructor reads each key once, and a missing key takes a
 * fixed default. The serialization method is resolved by matching its numeric code against the
 * SerializationMethod constants. Every field is final and assigned only in the constructor, so the
 * values never change after parsing.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.weplansdk.KpiSyncPolicy;
import com.zalrobex.weplansdk.SerializationMethod;

/**
 * Scan limits and intervals read from JSON. Every key is optional.
 */
public final class ScanSettings implements KpiSyncPolicy {

    public final int newUserMinutes;

    public final long timeNetwork;

    public final long timeWifi;

    public final long timeNetworkNewUser;

    public final long timeWifiNewUser;

    public final int itemLimit;

    public final int collectionLimit;

    public final SerializationMethod serializationMethod;

    public final int neighbouringCellsLimit;

    public ScanSettings(JsonObject json) {
        JsonElement newUserMinutesJson = json.get("newUserMinutes");
        // Only an absent key counts as missing, because json.get returns Java null for it. An
        // explicit JSON null gives a JsonNull whose getAsInt throws, as does a value that can't be
        // read as a number. Defaults are newUserMinutes 60, itemLimit 100, collectionLimit 0 and
        // neighbouringCellsLimit 40.
        this.newUserMinutes = newUserMinutesJson != null ? newUserMinutesJson.getAsInt() : 60;
        JsonElement timeNetworkJson = json.get("timeNetwork");
        // The four interval fields follow the same absent-key rule using getAsLong; timeWifi and
        // timeNetworkNewUser share the same default.
        this.timeNetwork = timeNetworkJson != null ? timeNetworkJson.getAsLong() : 86400000L;
        JsonElement timeWifiJson = json.get("timeWifi");
        this.timeWifi = timeWifiJson != null ? timeWifiJson.getAsLong() : 21600000L;
        JsonElement timeNetworkNewUserJson = json.get("timeNetworkNewUser");
        this.timeNetworkNewUser = timeNetworkNewUserJson != null ? timeNetworkNewUserJson.getAsLong() : 21600000L;
        JsonElement timeWifiNewUserJson = json.get("timeWifiNewUser");
        this.timeWifiNewUser = timeWifiNewUserJson != null ? timeWifiNewUserJson.getAsLong() : 3600000L;
        JsonElement itemLimitJson = json.get("itemLimit");
        this.itemLimit = itemLimitJson != null ? itemLimitJson.getAsInt() : 100;
        JsonElement collectionLimitJson = json.get("collectionLimit");
        this.collectionLimit = collectionLimitJson != null ? collectionLimitJson.getAsInt() : 0;
        JsonElement serializationMethodJson = json.get("serializationMethod");
        // Starts at Unknown, so both a missing key and a code that no constant's getValue returns
        // end up as Unknown.
        SerializationMethod contentDescriptor = SerializationMethod.Unknown;
        if (serializationMethodJson != null) {
            int methodValue = serializationMethodJson.getAsInt();
            SerializationMethod match = null;
            // Scans in declaration order and stops at the first constant whose getValue equals the
            // code, so if two constants share a value the earlier one wins.
            for (SerializationMethod candidate : SerializationMethod.values()) {
                if (candidate.getValue() == methodValue) {
                    match = candidate;
                    break;
                }
            }
            if (match != null) {
                contentDescriptor = match;
            }
        }
        this.serializationMethod = contentDescriptor;
        JsonElement neighbouringCellsLimitJson = json.get("neighbouringCellsLimit");
        this.neighbouringCellsLimit = neighbouringCellsLimitJson != null ? neighbouringCellsLimitJson.getAsInt() : 40;
    }

    public final int getNewUserMinutes() {
        return this.newUserMinutes;
    }

    @Override
    public final long getTimeNetwork() {
        return this.timeNetwork;
    }

    @Override
    public final long getTimeWifi() {
        return this.timeWifi;
    }

    public final long getTimeNetworkNewUser() {
        return this.timeNetworkNewUser;
    }

    public final long getTimeWifiNewUser() {
        return this.timeWifiNewUser;
    }

    @Override
    public final int getItemLimit() {
        return this.itemLimit;
    }

    @Override
    public final int getCollectionLimit() {
        return this.collectionLimit;
    }

    @Override
    public final SerializationMethod getSerializationMethod() {
        return this.serializationMethod;
    }

    @Override
    public final int getNeighbouringCellsLimit() {
        return this.neighbouringCellsLimit;
    }
}
