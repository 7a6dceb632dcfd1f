/*
 * Supplies the zero-argument initializer that the YoutubeKpiSettings companion hands to lazy.
 * Invoking it asks GsonFactory for a parser bound to the YoutubeKpiSettings type.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;


final class YoutubeKpiSettingsSerializerProvider extends Lambda implements Function0 {

    public static final YoutubeKpiSettingsSerializerProvider instance = new YoutubeKpiSettingsSerializerProvider();

    public YoutubeKpiSettingsSerializerProvider() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(YoutubeKpiSettings.class);
    }
}
