/*
 * Supplies the lazy initializer for MediaState's JSON parser. invoke builds a GsonParser for
 * MediaState through GsonFactory when the lazy value is first read.
 */
package com.zalrobex.sdk.core.domain.controller.data.media;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.EntityFactory;
import unnamed.LambdaBase;

final class MediaStateDbInit extends LambdaBase implements EntityFactory {
    public static final MediaStateDbInit instance = new MediaStateDbInit();

    public MediaStateDbInit() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(MediaState.class);
    }
}
