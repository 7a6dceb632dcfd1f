/*
 * Stores two one-way consent flags in the "WeplanSDK" shared preferences file: whether the user
 * enabled the SDK through a dialog, and whether the location permission prompt was shown. Each
 * flag is cached in a nullable Boolean, so preferences are read at most once per flag per
 * instance, and the setters update the cache before writing. The preferences object and the
 * SdkConfig each come from a supplier wrapped in a LazyValue2 and are fetched through getValue.
 * Bool and string resources are looked up by name in the app's own package.
 */
package com.zalrobex.utils.init.repository.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrobex.utils.init.domain.config.SdkConfig;
import com.zalrobex.utils.init.domain.config.SdkConfigRepository;
import com.zalrobex.weplansdk.WeplanSdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EntityFactory;
import unnamed.LambdaBase;
import unnamed.LazyValue;
import unnamed.LazyValue2;

final class BuildSdkConfigRepository implements SdkConfigRepository {

    private static final String KEY_LOCATION_PERMISSION_SHOWN = "sdkLocationPermissionShown";
    private static final String KEY_ENABLED_BY_USER = "sdkEnabledByUser";
    public static final Companion Companion = new Companion(null);

    final Context context;

    /**
     * Built by SharedPreferencesSupplier and read only through getSharedPreferences, which casts
     * the value.
     */
    private final LazyValue sharedPreferencesLazy;
    private final LazyValue lazyConfigLazy;
    /**
     * Null means the flag has not been read from preferences yet; once filled it is never reset to
     * null.
     */
    private Boolean enabledByUser;
    private Boolean permissionShown;

    public BuildSdkConfigRepository(Context context) {
        super();

        this.context = context;
        sharedPreferencesLazy = new LazyValue2(new SharedPreferencesSupplier());
        lazyConfigLazy = new LazyValue2(new LazyConfigSupplier());
    }

    /**
     * Resolves the name to an id under the "bool" type in the app's package; an unknown name gives
     * id 0, for which getBoolean throws Resources.NotFoundException.
     */
    boolean getBoolResource(Context context, String resName) {
        return context.getResources().getBoolean(context.getResources().getIdentifier(resName, "bool", context.getPackageName()));
    }
    private SdkConfig getLazyConfig() {
        return (SdkConfig) lazyConfigLazy.getValue();
    }

    private SharedPreferences getSharedPreferences() {
        Object value = this.sharedPreferencesLazy.getValue();
        return (SharedPreferences)value;
    }

    /**
     * Same lookup as getBoolResource but under the "string" type, with the same failure on an
     * unknown name.
     */
    String getStringResource(Context context, String resName) {
        String string = context.getResources().getString(context.getResources().getIdentifier(resName, "string", context.getPackageName()));

        return string;
    }

    private boolean hasUserEnabledSdkThroughDialog() {
        Boolean enabled = this.enabledByUser;
        if (enabled == null) {
            // A missing key yields false, so a fresh install reports the SDK as not enabled by the
            // user.
            enabled = this.getSharedPreferences().getBoolean("sdkEnabledByUser", false);
            this.enabledByUser = enabled;
        }

        return enabled;
    }

    @Override
    public SdkConfig getConfig() {
        return this.getLazyConfig();
    }

    @Override
    public boolean hasPermissionBeenShown() {
        Boolean result = this.permissionShown;
        if (result == null) {
            // False until setShowPermission has stored the key.
            result = this.getSharedPreferences().getBoolean("sdkLocationPermissionShown", false);
            this.permissionShown = result;
        }
        return result;
    }


    @Override
    public boolean isSdkEnabledByUser() {
        // The || short-circuits, so when WeplanSdk.isEnabled returns true the stored dialog flag
        // is never read.
        return WeplanSdk.isEnabled(this.context) || this.hasUserEnabledSdkThroughDialog();
    }


    @Override
    public void setEnabledByUser() {
        // The cache is set first, so this instance reports true even if commit returns false. That
        // result is ignored, and commit writes synchronously on the calling thread.
        this.enabledByUser = true;
        this.getSharedPreferences().edit().putBoolean("sdkEnabledByUser", true).commit();
    }


    @Override
    public void setShowPermission() {
        this.permissionShown = true;
        this.getSharedPreferences().edit().putBoolean("sdkLocationPermissionShown", true).commit();
    }

    /**
     * Opens the "WeplanSDK" preferences file with mode 0, which is Context.MODE_PRIVATE.
     */
    final class SharedPreferencesSupplier extends LambdaBase implements EntityFactory {

        SharedPreferencesSupplier() {
            super(0);
        }

        @Override
        public SharedPreferences invoke() {
            return BuildSdkConfigRepository.this.context.getSharedPreferences("WeplanSDK", 0);
        }
    }

    /**
     * Supplies the SdkConfig returned by getConfig, built around this repository.
     */
    final class LazyConfigSupplier extends LambdaBase implements EntityFactory {

        LazyConfigSupplier() {
            super(0);
        }

        @Override
        public BuildSdkConfigRepository$lazyConfig$2$1 invoke() {
            return new BuildSdkConfigRepository$lazyConfig$2$1(BuildSdkConfigRepository.this);
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
