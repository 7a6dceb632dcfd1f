/*
 * Supplies the initializer that builds a Gson from GsonFactory for the YouTube KPI settings and
 * params classes, and YoutubeSettingsSerializer hands its shared instance to Kotlin's lazy.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeKpiSettings;
import com.zalrobex.weplansdk.GsonFactory;

import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;

final class GsonHolder extends Lambda implements Function0 {

    public static final GsonHolder instance = new GsonHolder();

    public GsonHolder() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        // Each call builds a new Gson, and the lazy delegate in YoutubeSettingsSerializer calls
        // this once and keeps the result.
        return GsonFactory.Companion.create(CollectionsKt.listOf(new Class[]{
                YoutubeKpiSettings.class,
                YoutubeParams.class}));
    }

}
