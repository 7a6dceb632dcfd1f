package com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.h34;
import unnamed.l43;

/**
 * Supplies the parser that YoutubeSettings.Companion keeps; invoke builds it for the
 * YoutubeSettings interface type, not an implementation.
 */
final class YoutubeSettingsSerializerProvider extends h34 implements l43 {

    public static final YoutubeSettingsSerializerProvider instance = new YoutubeSettingsSerializerProvider();

    public YoutubeSettingsSerializerProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Factory.create(YoutubeSettings.class);
    }
}
