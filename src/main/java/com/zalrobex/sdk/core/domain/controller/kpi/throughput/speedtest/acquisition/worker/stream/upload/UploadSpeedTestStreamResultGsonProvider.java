/*
 * Zero-argument function that builds the GsonParser for UploadSpeedTestStreamResult through
 * GsonFactory. The Companion passes the single INSTANCE to Kotlin's lazy, so invoke runs once, on
 * the first use of the parser.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UploadSpeedTestStreamResultGsonProvider extends Lambda implements Function0 {
    public static final UploadSpeedTestStreamResultGsonProvider INSTANCE = new UploadSpeedTestStreamResultGsonProvider();

    public UploadSpeedTestStreamResultGsonProvider() {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(UploadSpeedTestStreamResult.class);
    }
}
