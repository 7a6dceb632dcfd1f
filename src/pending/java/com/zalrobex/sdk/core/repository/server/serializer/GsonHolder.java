package com.zalrobex.sdk.core.repository.server.serializer;

import unnamed.EntityFactory;
import unnamed.Gson;
import unnamed.GsonBuilder;
import unnamed.LambdaBase;

/**
 * Lazy initializer that builds a Gson with default settings for the shared holder.
 */
final class GsonHolder extends LambdaBase implements EntityFactory {

    public static final GsonHolder INSTANCE = new GsonHolder();

    public GsonHolder() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new GsonBuilder().create();
    }
}
