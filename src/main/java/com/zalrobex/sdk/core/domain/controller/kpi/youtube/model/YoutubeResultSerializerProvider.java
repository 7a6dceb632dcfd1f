/*
 * Supplies the zero-argument initializer that the YoutubeResult companion hands to lazy. Invoking
 * it asks GsonFactory for a parser bound to the YoutubeResult type.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.youtube.model;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class YoutubeResultSerializerProvider extends Lambda implements Function0 {

    public static final YoutubeResultSerializerProvider instance = new YoutubeResultSerializerProvider();

    public YoutubeResultSerializerProvider() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(YoutubeResult.class);
    }
}
