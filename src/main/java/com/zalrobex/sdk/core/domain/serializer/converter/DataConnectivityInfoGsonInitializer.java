/*
 * Supplies, as a zero-argument function, the Gson that DataConnectivityInfoSerializer uses for
 * nested values; every invoke calls GsonFactory anew, and the shared instance field is what gets
 * handed to Kotlin's lazy.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.GsonFactory;

// Lazy initializer for the Gson used by DataConnectivityInfoSerializer
final class DataConnectivityInfoGsonInitializer extends Lambda implements Function0 {
    public static final DataConnectivityInfoGsonInitializer instance = new DataConnectivityInfoGsonInitializer();

    public DataConnectivityInfoGsonInitializer() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final Gson invoke() {
        // Registers just the capabilities and link-properties classes, the two types the
        // connectivity serializer converts through this Gson.
        return GsonFactory.Companion.create(CollectionsKt.listOf(new Class[]{
                DataConnectivity.Capabilities.class,
                DataConnectivity.LinkPropertiesInfo.class
        }));
    }
}
