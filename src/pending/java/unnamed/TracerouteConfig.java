/*
 * Reads traceroute limits from a configuration object and exposes them through the settings
 * getters. Each of the four keys is looked up on its own and falls back to its own default, so a
 * partial object mixes given and default values. describe gets the textual form from a settings
 * source obtained lazily.
 */
package unnamed;

public final class TracerouteConfig implements TracerouteSettings {
    public final int maxHops;
    public final int probesPerHop;
    public final int probeTimeoutSeconds;
    public final int probeSizeBytes;

    public TracerouteConfig(ConfigObject configObject) {
        int maxHops;
        int probesPerHop;
        int probeTimeoutSeconds;
        int probeSizeBytes;
        // A missing key gives null and the default is used; e.g. an object with only probesPerHop
        // set to 5 yields 32 hops, 5 probes, a 5-second timeout and 60-byte probes. Present values
        // go through asInt with no range check.
        ConfigValue elementValue = configObject.get("maxHops");
        if (elementValue != null) {
            maxHops = elementValue.asInt();
        } else {
            maxHops = 32;
        }
        this.maxHops = maxHops;
        elementValue = configObject.get("probesPerHop");
        if (elementValue != null) {
            probesPerHop = elementValue.asInt();
        } else {
            probesPerHop = 3;
        }
        this.probesPerHop = probesPerHop;
        elementValue = configObject.get("probeTimeoutSeconds");
        if (elementValue != null) {
            probeTimeoutSeconds = elementValue.asInt();
        } else {
            probeTimeoutSeconds = 5;
        }
        this.probeTimeoutSeconds = probeTimeoutSeconds;
        elementValue = configObject.get("probeSizeBytes");
        if (elementValue != null) {
            probeSizeBytes = elementValue.asInt();
        } else {
            probeSizeBytes = 60;
        }
        this.probeSizeBytes = probeSizeBytes;
    }

    @Override
    public final int getProbeTimeoutSeconds() {
        return this.probeTimeoutSeconds;
    }

    @Override
    public final int getMaxHops() {
        return this.maxHops;
    }

    @Override
    public final int getProbeSizeBytes() {
        return this.probeSizeBytes;
    }

    @Override
    public final int getProbesPerHop() {
        return this.probesPerHop;
    }

    @Override
    public final String describe() {
        TracerouteSettingsHolder holder = TracerouteSettingsHolder.INSTANCE;
        TracerouteSettings.INSTANCE.getClass();
        // The returned text comes from the source held by LAZY_SERIALIZER, which the cast requires
        // to be a SpeedTestSettingsSource.
        SpeedTestSettingsSource source = (SpeedTestSettingsSource) TracerouteSettingsHolder.LAZY_SERIALIZER.getValue();
        String string = source.describe(this);
        return string;
    }
}
