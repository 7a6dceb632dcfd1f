package unnamed;

import com.zalrobex.sdk.init.BuildConfig;

/** The SDK's build variant: the Firebase variant whose key is the build's mode flavor ("core"). */
public final class BuildVariantProvider {
    private BuildVariantProvider() {
    }

    public static FirebaseVariant current() {
        for (FirebaseVariant variant : FirebaseVariant.values()) {
            if (variant.key.equals(BuildConfig.FLAVOR_mode)) {
                return variant;
            }
        }
        throw new IllegalStateException("no Firebase variant for mode " + BuildConfig.FLAVOR_mode);
    }
}
