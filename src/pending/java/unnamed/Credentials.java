package unnamed;

import java.util.Objects;

final class Credentials {
    @JsonKey("id")
    @Exposed
    private final String id;

    @JsonKey("secret")
    @Exposed
    private final String secret;

    @JsonKey("os")
    @Exposed
    private final String os;

    @JsonKey("package")
    @Exposed
    private final String appPackage;

    /**
     * id and secret must be non-null. appPackage is not checked, and os is always "android".
     */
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
