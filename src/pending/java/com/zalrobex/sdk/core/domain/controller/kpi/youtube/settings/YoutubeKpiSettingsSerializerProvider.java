package com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.h34;
import unnamed.l43;

/**
 * Supplies the parser that YoutubeKpiSettings.Companion keeps; invoke builds it for the
 * YoutubeKpiSettings interface type, not an implementation.
 */
final class YoutubeKpiSettingsSerializerProvider extends h34 implements l43 {

    public static final YoutubeKpiSettingsSerializerProvider instance = new YoutubeKpiSettingsSerializerProvider();

    public YoutubeKpiSettingsSerializerProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Factory.create(YoutubeKpiSettings.class);
    }
}
