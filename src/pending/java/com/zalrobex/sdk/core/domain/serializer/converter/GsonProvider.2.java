package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.weplansdk.GsonFactory;

import unnamed.h34;
import unnamed.l43;
import unnamed.ya3;

/**
 * Supplies the ya3 from GsonFactory with its default argument; VideoSettingsSerializer uses it to
 * write and read.
 */
final class GsonProvider extends h34 implements l43 {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override
    public final ya3 invoke() {
        return GsonFactory.get$default(GsonFactory.INSTANCE, null, 1, null);
    }
}
