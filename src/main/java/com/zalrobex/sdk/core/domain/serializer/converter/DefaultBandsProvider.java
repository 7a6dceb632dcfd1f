package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;

/**
 * Lazily supplies the Gson instance used to convert the bands list.
 */
final class DefaultBandsProvider extends Lambda implements Function0 {
    /**
     * This shared instance is handed to LazyKt.lazy in LteCellIdentitySerializer.
     */
    public static final DefaultBandsProvider INSTANCE = new DefaultBandsProvider();

    public DefaultBandsProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        // Each call builds a new instance from GsonFactory. LteCellIdentitySerializer reads it
        // through defaultBands.
        return GsonFactory.Companion.create(CollectionsKt.emptyList());
    }
}
