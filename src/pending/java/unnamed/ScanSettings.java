package unnamed;

/**
 * Scan limits and intervals read from JSON. Every key is optional, and the getter names do not
 * match the fields they return.
 */
public final class ScanSettings implements ContentSource {

    public final int newUserMinutes;

    public final long timeNetwork;

    public final long timeWifi;

    public final long timeNetworkNewUser;

    public final long timeWifiNewUser;

    public final int itemLimit;

    public final int collectionLimit;

    public final ContentDescriptor serializationMethod;

    public final int neighbouringCellsLimit;

    /**
     * Missing keys take defaults: 60 minutes, 86400000 ms (24 h), 21600000 ms (6 h), 3600000 ms (1
     * h), and limits of 100, 0 and 40.
     */
    public ScanSettings(ly2 json) {
        cy2 newUserMinutesJson = json.y("newUserMinutes");
        this.newUserMinutes = newUserMinutesJson != null ? newUserMinutesJson.e() : 60;
        cy2 timeNetworkJson = json.y("timeNetwork");
        this.timeNetwork = timeNetworkJson != null ? timeNetworkJson.o() : 86400000L;
        cy2 timeWifiJson = json.y("timeWifi");
        this.timeWifi = timeWifiJson != null ? timeWifiJson.o() : 21600000L;
        cy2 timeNetworkNewUserJson = json.y("timeNetworkNewUser");
        this.timeNetworkNewUser = timeNetworkNewUserJson != null ? timeNetworkNewUserJson.o() : 21600000L;
        cy2 timeWifiNewUserJson = json.y("timeWifiNewUser");
        this.timeWifiNewUser = timeWifiNewUserJson != null ? timeWifiNewUserJson.o() : 3600000L;
        cy2 itemLimitJson = json.y("itemLimit");
        this.itemLimit = itemLimitJson != null ? itemLimitJson.e() : 100;
        cy2 collectionLimitJson = json.y("collectionLimit");
        this.collectionLimit = collectionLimitJson != null ? collectionLimitJson.e() : 0;
        cy2 serializationMethodJson = json.y("serializationMethod");
        ContentDescriptor contentDescriptor = ContentDescriptor.Unknown;
        if (serializationMethodJson != null) {
            // A value that matches no descriptor leaves Unknown in place rather than failing.
            int methodValue = serializationMethodJson.e();
            ContentDescriptor match = null;
            for (ContentDescriptor candidate : ContentDescriptor.values()) {
                if (candidate.value == methodValue) {
                    match = candidate;
                    break;
                }
            }
            if (match != null) {
                contentDescriptor = match;
            }
        }
        this.serializationMethod = contentDescriptor;
        cy2 neighbouringCellsLimitJson = json.y("neighbouringCellsLimit");
        this.neighbouringCellsLimit = neighbouringCellsLimitJson != null ? neighbouringCellsLimitJson.e() : 40;
    }

    /**
     * Each getter returns the field named in its body, whatever the getter's own name.
     */
    @Override
    public final int getOuter() {
        return this.newUserMinutes;
    }

    @Override
    public final long getDigestLength() {
        return this.timeNetwork;
    }

    @Override
    public final long getTag() {
        return this.timeWifi;
    }

    @Override
    public final long getDataStoreFile() {
        return this.timeNetworkNewUser;
    }

    @Override
    public final long getMainModule() {
        return this.timeWifiNewUser;
    }

    @Override
    public final int getTimestamp() {
        return this.itemLimit;
    }

    @Override
    public final int getMainModuleAli() {
        return this.collectionLimit;
    }

    @Override
    public final ContentDescriptor getIsInterestingField() {
        return this.serializationMethod;
    }

    @Override
    public final int getSmsSender() {
        return this.neighbouringCellsLimit;
    }
}
