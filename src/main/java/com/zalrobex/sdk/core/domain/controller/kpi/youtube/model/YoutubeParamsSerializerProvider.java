/*
 * Supplies the zero-argument initializer that the YoutubeParams companion hands to lazy. Invoking
 * it asks GsonFactory for a parser bound to the YoutubeParams type.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.youtube.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;


final class YoutubeParamsSerializerProvider extends Lambda implements Function0 {

    public static final YoutubeParamsSerializerProvider instance = new YoutubeParamsSerializerProvider();

    public YoutubeParamsSerializerProvider() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(YoutubeParams.class);
    }
}
