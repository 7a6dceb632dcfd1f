/*
 * Builds, on first use of its Lazy, the Gson that PingInfoSyncableSerializer uses for nested ping
 * objects. It passes GsonFactory the classes involved.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.CellData;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.PingConfig;
import com.zalrobex.weplansdk.PingMetrics;

final class PingInfoClassesProvider extends Lambda implements Function0 {
    /**
     * Stateless singleton given to LazyKt.lazy, so invoke runs once for that Lazy.
     */
    public static final PingInfoClassesProvider INSTANCE = new PingInfoClassesProvider();

    public PingInfoClassesProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        // serializePingInfo passes four of these types to toJsonTree: metrics, config, opinion
        // score and cellData. IpCapabilities is listed but never passed.
        Class<?>[] extraClasses1 = {PingMetrics.class, PingConfig.class, CellData.class, IpCapabilities.class, OpinionScore.class};
        return GsonFactory.Companion.create(CollectionsKt.listOf(extraClasses1));
    }
}
