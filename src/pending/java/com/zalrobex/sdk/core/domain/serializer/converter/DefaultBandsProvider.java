package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.weplansdk.GsonFactory;

import unnamed.h34;
import unnamed.l43;
import unnamed.t01;
import unnamed.ya3;

/**
 * Lazily supplies the Gson instance used to convert the bands list.
 */
final class DefaultBandsProvider extends h34 implements l43 {
    /**
     * This shared instance is handed to b64.a in LteCellIdentitySerializer.
     */
    public static final DefaultBandsProvider INSTANCE = new DefaultBandsProvider();

    public DefaultBandsProvider() {
        super(0);
    }

    @Override
    public final ya3 invoke() {
        // Each call builds a new instance from GsonFactory. LteCellIdentitySerializer reads it
        // through defaultBands.
        return GsonFactory.Companion.create(t01.l());
    }
}
