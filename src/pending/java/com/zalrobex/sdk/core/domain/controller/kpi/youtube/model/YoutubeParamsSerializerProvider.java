package com.zalrobex.sdk.core.domain.controller.kpi.youtube.model;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.h34;
import unnamed.l43;

/**
 * Supplies the parser that YoutubeParams.Companion keeps; invoke builds it for the YoutubeParams
 * interface type, not an implementation.
 */
final class YoutubeParamsSerializerProvider extends h34 implements l43 {

    public static final YoutubeParamsSerializerProvider instance = new YoutubeParamsSerializerProvider();

    public YoutubeParamsSerializerProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Factory.create(YoutubeParams.class);
    }
}
