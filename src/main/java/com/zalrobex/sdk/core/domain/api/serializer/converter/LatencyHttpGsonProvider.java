/*
 * Builds the Gson that LatencyHttpSyncableSerializer uses for opinion scores, test points, params
 * and results, registering those four classes with GsonFactory.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.LatencyHttpParams;
import com.zalrobex.weplansdk.LatencyHttpTestPoint;
import com.zalrobex.weplansdk.OpinionScore;

final class LatencyHttpGsonProvider extends Lambda implements Function0 {

    public static final LatencyHttpGsonProvider INSTANCE = new LatencyHttpGsonProvider();

    public  LatencyHttpGsonProvider() {
        super(0);
    }

    /**
     * Builds a fresh Gson on each call; the lazy holder in LatencyHttpSyncableSerializer invokes
     * it once.
     */
    @Override
    public final Gson invoke() {
        return GsonFactory.Companion.create(CollectionsKt.listOf(new Class[]{OpinionScore.class, LatencyHttpTestPoint.class, LatencyHttpParams.class, LatencyHttpInfo.class}));
    }
}
