package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.GsonFactory;

import unnamed.h34;
import unnamed.l43;
import unnamed.t01;
import unnamed.ya3;

// Lazy initializer for the Gson used by DataConnectivityInfoSerializer
final class DataConnectivityInfoGsonInitializer extends h34 implements l43 {
    public static final DataConnectivityInfoGsonInitializer instance = new DataConnectivityInfoGsonInitializer();

    public DataConnectivityInfoGsonInitializer() {
        super(0);
    }

    @Override
    public final ya3 invoke() {
        // Registers Capabilities and LinkPropertiesInfo with GsonFactory, the two nested types the
        // connectivity serializer writes and reads.
        return GsonFactory.Factory.create(t01.o(new Class[]{
                DataConnectivity.Capabilities.class,
                DataConnectivity.LinkPropertiesInfo.class
        }));
    }
}
