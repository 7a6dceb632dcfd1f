package com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.h34;
import unnamed.l43;

/**
 * Supplies the parser that the Companion gets through gsonParserLazy. The Companion doesn't call
 * invoke itself.
 */
final class UploadSpeedTestStreamResultGsonProvider extends h34 implements l43 {
    public static final UploadSpeedTestStreamResultGsonProvider INSTANCE = new UploadSpeedTestStreamResultGsonProvider();

    public UploadSpeedTestStreamResultGsonProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Factory.create(UploadSpeedTestStreamResult.class);
    }
}
