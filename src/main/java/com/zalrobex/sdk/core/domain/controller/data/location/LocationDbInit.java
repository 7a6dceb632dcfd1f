/*
 * Supplies the lazy initializer for the LocationReadable JSON parser. invoke builds a GsonParser
 * for LocationReadable through GsonFactory when the lazy value is first read.
 */
package com.zalrobex.sdk.core.domain.controller.data.location;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.EntityFactory;
import unnamed.LambdaBase;

final class LocationDbInit extends LambdaBase implements EntityFactory {
    public static final LocationDbInit instance = new LocationDbInit();

    public LocationDbInit() {
        // An arity of zero matches invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(LocationReadable.class);
    }
}
