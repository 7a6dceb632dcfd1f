/*
 * Supplies a Gson configured for the ping model types as a Kotlin no-argument function, reached
 * through the single INSTANCE. invoke passes the packet, latency, jitter and record classes to
 * GsonFactory.Companion.create and returns the Gson it builds.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.PingMetrics;

import com.google.gson.Gson;

public final class PingInfoGsonFactory extends Lambda implements Function0 {

    public static final PingInfoGsonFactory INSTANCE = new PingInfoGsonFactory();

    public PingInfoGsonFactory() {
        // An arity of 0 matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final Gson invoke() {
        return GsonFactory.Companion.create(
                CollectionsKt.listOf(new Class[]{PingMetrics.PingStats.PingPacket.class,
                        PingMetrics.PingStats.Latency.class,
                        PingMetrics.PingStats.Jitter.class,
                        PingMetrics.PingRecord.class})
        );
    }
}
