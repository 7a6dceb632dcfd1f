/*
 * Holds an id, secret and app package for Gson serialization, with os always set to "android". The
 * id and secret must be non-null, or the constructor throws NullPointerException, but the package
 * may be null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

final class Credentials {
    @SerializedName("id")
    @Expose
    private final String id;

    @SerializedName("secret")
    @Expose
    private final String secret;

    @SerializedName("os")
    @Expose
    private final String os;

    @SerializedName("package")
    @Expose
    private final String appPackage;

    public Credentials(
        String id,
        String secret,
        String appPackage
    ) {
        Objects.requireNonNull(id);
        Objects.requireNonNull(secret);
        this.id = id;
        this.secret = secret;
        this.os = "android";
        this.appPackage = appPackage;
    }
}
