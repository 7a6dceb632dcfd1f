package com.zalrobex.sdk.core.domain.controller.kpi.youtube.model;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.h34;
import unnamed.l43;

/**
 * Supplies the parser that YoutubeResult.Companion keeps; invoke builds it for the YoutubeResult
 * interface type, not an implementation.
 */
final class YoutubeResultSerializerProvider extends h34 implements l43 {

    public static final YoutubeResultSerializerProvider instance = new YoutubeResultSerializerProvider();

    public YoutubeResultSerializerProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Factory.create(YoutubeResult.class);
    }
}
