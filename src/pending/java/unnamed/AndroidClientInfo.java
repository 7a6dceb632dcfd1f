package unnamed;

public final class AndroidClientInfo extends ve {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Nothing is null-checked. toString prints null fields as "null", but equals and hashCode call
     * methods on every field and throw NullPointerException if any is null.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, and TextJoiner.finish appends the last value and the
        // closing brace.
        return TextJoiner.finish(new StringBuilder("AndroidClientInfo{sdkVersion=").append(this.sdkVersion).append(", model=").append(this.model).append(", hardware=").append(this.hardware).append(", device=").append(this.device).append(", product=").append(this.product).append(", osBuild=").append(this.osBuild).append(", manufacturer=").append(this.manufacturer).append(", fingerprint=").append(this.fingerprint).append(", locale=").append(this.locale).append(", country=").append(this.country).append(", mccMnc=").append(this.mccMnc).append(", applicationBuild="), this.applicationBuild, "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ve) {
            ve other = (ve) obj;
            // All twelve fields must match. Keep this list in step with hashCode when adding a
            // field, or equal objects may hash differently.
            if (this.sdkVersion.equals(((AndroidClientInfo) other).sdkVersion) && this.model.equals(((AndroidClientInfo) other).model) && this.hardware.equals(((AndroidClientInfo) other).hardware) && this.device.equals(((AndroidClientInfo) other).device) && this.product.equals(((AndroidClientInfo) other).product) && this.osBuild.equals(((AndroidClientInfo) other).osBuild) && this.manufacturer.equals(((AndroidClientInfo) other).manufacturer) && this.fingerprint.equals(((AndroidClientInfo) other).fingerprint) && this.locale.equals(((AndroidClientInfo) other).locale) && this.country.equals(((AndroidClientInfo) other).country) && this.mccMnc.equals(((AndroidClientInfo) other).mccMnc) && this.applicationBuild.equals(((AndroidClientInfo) other).applicationBuild)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts with the first field's hash XOR 1000003. Each later field, in declaration order,
        // multiplies the running value by 1000003 and XORs in its own hash. Overflow wraps
        // silently, which is harmless for a hash.
        return ((((((((((((((((((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.hardware.hashCode()) * 1000003) ^ this.device.hashCode()) * 1000003) ^ this.product.hashCode()) * 1000003) ^ this.osBuild.hashCode()) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.fingerprint.hashCode()) * 1000003) ^ this.locale.hashCode()) * 1000003) ^ this.country.hashCode()) * 1000003) ^ this.mccMnc.hashCode()) * 1000003) ^ this.applicationBuild.hashCode();
    }
}
