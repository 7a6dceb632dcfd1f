package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;

/**
 * Supplies the Gson from GsonFactory with its default argument; VideoSettingsSerializer uses it to
 * write and read.
 */
final class GsonProvider extends Lambda implements Function0 {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return GsonFactory.get$default(GsonFactory.INSTANCE, null, 1, null);
    }
}
