package unnamed;

import com.zalrobex.weplansdk.SdkRemoteSettings;

/**
 * Where the SDK's record batches go (Amazon Kinesis Firehose), from the SDK's remote settings:
 * FirehoseEnabled, the region and delivery stream of each kind (FirehoseRegion<kind>,
 * FirehoseStream<kind>), FirehoseEndpoint (empty: the region's) and the access key the batches are
 * signed with (FirehoseAccessKey, FirehoseSecretKey).
 */
public final class FirehoseSettings {
    private final SdkRemoteSettings settings;

    public FirehoseSettings(SdkRemoteSettings settings) {
        this.settings = settings;
    }

    public boolean isEnabled() {
        return settings.getBoolean("FirehoseEnabled", false);
    }

    public String getRegionName(StreamKind kind) {
        return value("FirehoseRegion" + kind.name());
    }

    public String getStreamName(StreamKind kind) {
        return value("FirehoseStream" + kind.name());
    }

    public String getEndpoint() {
        return value("FirehoseEndpoint");
    }

    public String getAccessKey() {
        return value("FirehoseAccessKey");
    }

    public String getSecretKey() {
        return value("FirehoseSecretKey");
    }

    private String value(String key) {
        String value = settings.getString(key);
        return value == null ? "" : value;
    }
}
