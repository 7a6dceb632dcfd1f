/*
 * Supplies the Gson that SpeedTestInfoSyncableSerializer builds lazily for nested speed-test
 * objects. As a Function0 singleton it is passed to LazyKt.lazy, which calls invoke once on first
 * use. invoke gathers the target classes and lets GsonFactory build the instance.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.PingMetrics;
import unnamed.Settings2;

final class SpeedTestInfoClassesProvider extends Lambda implements Function0 {
    /**
     * Stateless singleton, so one instance serves the Lazy.
     */
    public static final SpeedTestInfoClassesProvider INSTANCE = new SpeedTestInfoClassesProvider();

    public SpeedTestInfoClassesProvider() {
        // The arity of 0 matches Function0.
        super(0);
    }

    @Override
    public final Gson invoke() {
        // Holds exactly the seven target types that serializeSpeedTestInfo passes to toJsonTree.
        Class<?>[] extraClasses1 = {TestPoint.class, Settings2.class, LatencyHttpInfo.class, DownloadSpeedTestStreamResult.class, UploadSpeedTestStreamResult.class, PingMetrics.class, OpinionScore.class};
        // The Gson built here is the one getSerializer returns for every nested write.
        return GsonFactory.Companion.create(CollectionsKt.listOf(extraClasses1));
    }
}
