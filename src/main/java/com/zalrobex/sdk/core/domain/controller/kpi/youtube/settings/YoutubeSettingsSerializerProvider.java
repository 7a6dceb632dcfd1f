/*
 * Supplies the zero-argument initializer that the YoutubeSettings companion hands to lazy.
 * Invoking it asks GsonFactory for a parser bound to the YoutubeSettings type.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;


final class YoutubeSettingsSerializerProvider extends Lambda implements Function0 {

    public static final YoutubeSettingsSerializerProvider instance = new YoutubeSettingsSerializerProvider();

    public YoutubeSettingsSerializerProvider() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(YoutubeSettings.class);
    }
}
