/*
 * An immutable value record of twelve device and build descriptors, extending ve. The constructor
 * sets each field once. toString lists the fields as name=value pairs inside
 * AndroidClientInfo{...}, and equals and hashCode compare and mix all twelve in declaration order.
 */
package unnamed;

import java.util.Objects;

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
     * Nothing is null-checked. toString prints null fields as "null", and equals and hashCode
     * accept null fields as ordinary values.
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
        // applicationBuild and the closing brace are passed to TextJoiner.finish together with the
        // builder, rather than appended here.
        return TextJoiner.finish(new StringBuilder("AndroidClientInfo{sdkVersion=").append(this.sdkVersion).append(", model=").append(this.model).append(", hardware=").append(this.hardware).append(", device=").append(this.device).append(", product=").append(this.product).append(", osBuild=").append(this.osBuild).append(", manufacturer=").append(this.manufacturer).append(", fingerprint=").append(this.fingerprint).append(", locale=").append(this.locale).append(", country=").append(this.country).append(", mccMnc=").append(this.mccMnc).append(", applicationBuild="), this.applicationBuild, "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A ve argument is cast to AndroidClientInfo for the field comparison. Anything that is
        // not a ve, including null, gives false.
        if (obj instanceof ve) {
            ve other = (ve) obj;
            // Objects.equals treats two nulls as equal, so two records that both have a null model
            // still match on that field.
            if (Objects.equals(this.sdkVersion, ((AndroidClientInfo) other).sdkVersion) && Objects.equals(this.model, ((AndroidClientInfo) other).model) && Objects.equals(this.hardware, ((AndroidClientInfo) other).hardware) && Objects.equals(this.device, ((AndroidClientInfo) other).device) && Objects.equals(this.product, ((AndroidClientInfo) other).product) && Objects.equals(this.osBuild, ((AndroidClientInfo) other).osBuild) && Objects.equals(this.manufacturer, ((AndroidClientInfo) other).manufacturer) && Objects.equals(this.fingerprint, ((AndroidClientInfo) other).fingerprint) && Objects.equals(this.locale, ((AndroidClientInfo) other).locale) && Objects.equals(this.country, ((AndroidClientInfo) other).country) && Objects.equals(this.mccMnc, ((AndroidClientInfo) other).mccMnc) && Objects.equals(this.applicationBuild, ((AndroidClientInfo) other).applicationBuild)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the sdkVersion hash XORed with 1000003. Each later field is mixed in by
        // multiplying by 1000003 and XORing its hash, and the last field gets no multiply after
        // it. Null fields hash as 0, and products wrap as int. For example, with all fields null
        // the result is 1000003 to the 12th power, wrapped to int.
        return ((((((((((((((((((((((Objects.hashCode(this.sdkVersion) ^ 1000003) * 1000003) ^ Objects.hashCode(this.model)) * 1000003) ^ Objects.hashCode(this.hardware)) * 1000003) ^ Objects.hashCode(this.device)) * 1000003) ^ Objects.hashCode(this.product)) * 1000003) ^ Objects.hashCode(this.osBuild)) * 1000003) ^ Objects.hashCode(this.manufacturer)) * 1000003) ^ Objects.hashCode(this.fingerprint)) * 1000003) ^ Objects.hashCode(this.locale)) * 1000003) ^ Objects.hashCode(this.country)) * 1000003) ^ Objects.hashCode(this.mccMnc)) * 1000003) ^ Objects.hashCode(this.applicationBuild);
    }
}
