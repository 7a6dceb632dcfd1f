package com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.EntityFactory;
import unnamed.LambdaBase;

/**
 * Supplies the lazy parser for download stream results; each invoke creates a new Gson parser for
 * that interface.
 */
final class DownloadSpeedTestStreamResultDbProvider extends LambdaBase implements EntityFactory {
    public static final DownloadSpeedTestStreamResultDbProvider instance = new DownloadSpeedTestStreamResultDbProvider();

    public DownloadSpeedTestStreamResultDbProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.instance.create(DownloadSpeedTestStreamResult.class);
    }
}
