package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeKpiSettings;
import com.zalrobex.weplansdk.GsonFactory;

import unnamed.Arrays2;
import unnamed.EntityFactory;
import unnamed.Gson;
import unnamed.LambdaBase;

/**
 * Builds the Gson behind YoutubeSettingsSerializer and hands GsonFactory the two classes that
 * serializer converts.
 */
final class GsonHolder extends LambdaBase implements EntityFactory {

    public static final GsonHolder instance = new GsonHolder();

    public GsonHolder() {
        // The 0 matches invoke(), which takes no arguments.
        super(0);
    }

    @Override
    public final Gson invoke() {
        return GsonFactory.instance.create(Arrays2.asList(new Class[]{
                YoutubeKpiSettings.class,
                YoutubeParams.class}));
    }

}
