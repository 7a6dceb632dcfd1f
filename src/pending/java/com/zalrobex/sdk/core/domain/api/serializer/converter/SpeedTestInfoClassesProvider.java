package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.SpeedTestConfig;

import unnamed.h34;
import unnamed.l43;
import unnamed.t01;
import unnamed.ya3;

final class SpeedTestInfoClassesProvider extends h34 implements l43 {
    public static final SpeedTestInfoClassesProvider INSTANCE = new SpeedTestInfoClassesProvider();

    public SpeedTestInfoClassesProvider() {
        super(0);
    }

    @Override
    public final ya3 invoke() {
        // Holds exactly the seven target types that serializeSpeedTestInfo passes to C.
        Class<?>[] extraClasses1 = {TestPoint.class, SpeedTestConfig.class, LatencyHttpInfo.class, DownloadSpeedTestStreamResult.class, UploadSpeedTestStreamResult.class, PingMetrics.class, OpinionScore.class};
        return GsonFactory.Companion.create(t01.o(extraClasses1));
    }
}
