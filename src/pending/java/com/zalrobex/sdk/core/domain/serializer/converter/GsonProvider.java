package com.zalrobex.sdk.core.domain.serializer.converter;

import unnamed.ab3;
import unnamed.h34;
import unnamed.l43;
import unnamed.ya3;

/**
 * Each call to invoke builds a new ya3. PingSettingsSerializer wraps INSTANCE in gsonLazy.
 */
final class GsonProvider extends h34 implements l43 {

    public static final GsonProvider INSTANCE = new GsonProvider();

    @Override // l43
    public final ya3 invoke() {
        return new ab3().b();
    }

    public GsonProvider() {
        super(0);
    }
}
