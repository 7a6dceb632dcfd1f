package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.SpeedTestError;
import unnamed.Statistics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the adapter for nested values. The list names every nested type this converter sends
 * through it: Cell, Statistics and SpeedTestError.
 */
final class TypeAdapterProvider extends Lambda<Gson> implements Function0<Gson> {
    public static final TypeAdapterProvider INSTANCE = new TypeAdapterProvider();

    public TypeAdapterProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return GsonFactory.Companion.create(CollectionsKt.listOf(new Class[]{Cell.class, Statistics.class, SpeedTestError.class}));
    }
}
