/*
 * Pairs an adapter version string with an SDK version string as a value object with field-wise
 * equality, a matching hash and a readable toString. The ok5 annotations carry the snake_case keys
 * adapter_version and sdk_version.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterVersionData {

    @ok5("adapter_version")
    public final String adapterVersion;

    @ok5("sdk_version")
    public final String sdkVersion;

    public AdapterVersionData(String adapterVersion, String sdkVersion) {
        this.adapterVersion = adapterVersion;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdapterVersionData)) {
            return false;
        }
        AdapterVersionData data = (AdapterVersionData) other;
        // Intrinsics.areEqual treats two nulls as equal, so two instances whose versions are both
        // null compare equal.
        return Intrinsics.areEqual(this.adapterVersion, data.adapterVersion) && Intrinsics.areEqual(this.sdkVersion, data.sdkVersion);
    }

    @Override
    public final int hashCode() {
        String version = this.adapterVersion;
        int result = version == null ? 0 : version.hashCode();
        String sdkVersionField = this.sdkVersion;
        int sdkHash = sdkVersionField == null ? 0 : sdkVersionField.hashCode();
        // Null fields hash as 0; for example, adapterVersion null and sdkVersion "a" give 0 * 31 +
        // "a".hashCode() = 97.
        return (result * 31) + sdkHash;
    }

    @Override
    public final String toString() {
        return DataActivityMapper.concat("AdapterVersionData(adapterVersion=", this.adapterVersion, ", sdkVersion=", this.sdkVersion, ")");
    }
}
