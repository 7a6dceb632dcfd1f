/*
 * Exposes the profile's build constants through one shared instance. It turns the raw
 * comma-separated string into a list and the notification setting into the enum.
 */
package com.zalrobex.sdk.profile;

import java.util.List;

import kotlin.text.StringsKt;

public final class SdkPartnerProfile {

    private static final String LIST_SPLIT_DELIMITER = ",";

    private SdkPartnerProfile() {

    }

    public static final SdkPartnerProfile INSTANCE = new SdkPartnerProfile();

    public final String getProfileName() {
        return BuildConfig.FLAVOR;
    }

    public final boolean isAnonymousLocalModeEnabled() {
        return BuildConfig.ANONYMIZE_LOCAL;
    }

    public final boolean isCountryIsoListEnabled() {
        return BuildConfig.COUNTRY_ISO_LIST_ENABLED;
    }

    public final List<String> getLimitedCountryIsoList() {
        // Splits on every comma with no limit and no trimming. For example, "ES, FR" gives "ES"
        // and " FR", with the leading space kept.
        return StringsKt.split(BuildConfig.COUNTRY_ISO_LIST_LIMIT, new String[]{LIST_SPLIT_DELIMITER}, false, 0);
    }

    public final PartnerNotification getDefaultNotification() {
        // Unknown values fall back to None. With the "start" setting, this returns Start.
        return PartnerNotification.Companion.get(BuildConfig.NOTIFICATION_TYPE);
    }
}
