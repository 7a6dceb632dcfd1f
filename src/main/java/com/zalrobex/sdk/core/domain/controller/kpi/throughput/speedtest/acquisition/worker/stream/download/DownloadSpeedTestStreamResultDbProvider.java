/*
 * Zero-argument Kotlin lambda that builds the GsonParser for DownloadSpeedTestStreamResult. The
 * Companion's lazy calls it once, on first parser use.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DownloadSpeedTestStreamResultDbProvider extends Lambda implements Function0 {
    public static final DownloadSpeedTestStreamResultDbProvider instance = new DownloadSpeedTestStreamResultDbProvider();

    public DownloadSpeedTestStreamResultDbProvider() {
        // Kotlin's Lambda takes the function's arity, and 0 matches Function0.
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(DownloadSpeedTestStreamResult.class);
    }
}
