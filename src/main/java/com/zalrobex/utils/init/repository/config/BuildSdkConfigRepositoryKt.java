/*
 * Static helpers that each get the SdkConfigRepository from ConfigRepositorySingleton.INSTANCE for
 * the given context and forward one call to it. No state is held here, so every call repeats the
 * singleton lookup.
 */
package com.zalrobex.utils.init.repository.config;

import android.content.Context;

import com.zalrobex.utils.init.domain.config.SdkConfig;
import com.zalrobex.utils.init.domain.config.SdkConfigRepository;

public final class BuildSdkConfigRepositoryKt {

    public static final SdkConfig getSdkConfig(Context context) {
        SdkConfigRepository sdkConfigRepository = ConfigRepositorySingleton.INSTANCE.get(context);
       return sdkConfigRepository.getConfig();
    }

    /**
     * Returns the stored "permission prompt shown" flag, which turns true once
     * setLocationPermissionDenied has recorded it.
     */
    public static final boolean hasLocationPermissionBeingDenied(Context context) {
        SdkConfigRepository sdkConfigRepository = ConfigRepositorySingleton.INSTANCE.get(context);
        return sdkConfigRepository.hasPermissionBeenShown();
    }


    /**
     * True when WeplanSdk reports itself enabled or allowSdkUsage has stored the user's consent.
     */
    public static final boolean isSdkAllowed(Context context) {
        SdkConfigRepository sdkConfigRepository = ConfigRepositorySingleton.INSTANCE.get(context);
        return sdkConfigRepository.isSdkEnabledByUser();
    }


    public static final void allowSdkUsage(Context context) {
        SdkConfigRepository sdkConfigRepository = ConfigRepositorySingleton.INSTANCE.get(context);
        sdkConfigRepository.setEnabledByUser();
    }


    public static final void setLocationPermissionDenied(Context context) {
        SdkConfigRepository sdkConfigRepository = ConfigRepositorySingleton.INSTANCE.get(context);

        sdkConfigRepository.setShowPermission();
    }
}
