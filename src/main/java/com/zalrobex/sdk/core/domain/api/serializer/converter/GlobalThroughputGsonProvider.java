package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.CellData;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.ThroughputSessionStats;
import com.zalrobex.weplansdk.ThroughputSettings;

/**
 * Supplies the Gson for nested throughput objects, built with CellData, ThroughputSettings and
 * ThroughputSessionStats. A new nested type written with it belongs in this list.
 */
final class GlobalThroughputGsonProvider extends Lambda implements Function0 {

    public static final GlobalThroughputGsonProvider INSTANCE = new GlobalThroughputGsonProvider();

    public  GlobalThroughputGsonProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return GsonFactory.Companion.create(CollectionsKt.listOf(new Class[]{CellData.class, ThroughputSettings.class, ThroughputSessionStats.class}));
    }
}
