package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.KpiEndpoint;
import com.zalrobex.weplansdk.NetworkType;
import com.zalrobex.weplansdk.SerializationMethod;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Converts KpiEndpoint to and from an object with the keys region, endpointV1 and endpointV2. Both
 * directions return null for null input.
 */
public final class KpiEndpointSerializer implements ItemSerializer<KpiEndpoint> {
    public static final Companion Companion = new Companion(null);

    @Override
    public KpiEndpoint deserialize(zx3 json, Type type, wx3 context) {
        if (json == null) {
            return null;
        }
        // The element must be an ry3. Any other element kind fails this cast with
        // ClassCastException.
        return new Endpoint((ry3) json);
    }

    @Override
    public zx3 serialize(KpiEndpoint endpoint, Type type, az3 context) {
        if (endpoint == null) {
            return null;
        }
        ry3 json = new ry3();
        json.z("region", endpoint.getRegion());
        json.z("endpointV1", endpoint.getEndpointV1());
        json.z("endpointV2", endpoint.getEndpointV2());
        return json;
    }

    public static final class Endpoint implements KpiEndpoint {
        private final String region;
        private final String endpointV1;
        private final String endpointV2;

        /**
         * Each key falls back to KpiEndpoint.Default on its own, so a partial object keeps the
         * values it has. For example, an object with only region gives that region plus both
         * default endpoints.
         */
        public Endpoint(ry3 json) {
            zx3 regionElement = json.E("region");
            String region = regionElement == null ? null : regionElement.q();
            this.region = region == null ? KpiEndpoint.Default.INSTANCE.getRegion() : region;
            zx3 endpointV1Element = json.E("endpointV1");
            String endpointV1 = endpointV1Element == null ? null : endpointV1Element.q();
            this.endpointV1 = endpointV1 == null ? KpiEndpoint.Default.INSTANCE.getEndpointV1() : endpointV1;
            zx3 endpointV2Element = json.E("endpointV2");
            String endpointV2 = endpointV2Element == null ? null : endpointV2Element.q();
            this.endpointV2 = endpointV2 == null ? KpiEndpoint.Default.INSTANCE.getEndpointV2() : endpointV2;
        }

        @Override
        public String getEndpointV2() {
            return this.endpointV2;
        }

        @Override
        public String getNetworkEndpoint(NetworkType networkType) {
            // The choice of endpoint is left to the interface default, which works from the stored
            // fields.
            return KpiEndpoint.DefaultImpls.getNetworkEndpoint(this, networkType);
        }

        @Override
        public String getSerializationEndpoint(SerializationMethod serializationMethod) {
            return KpiEndpoint.DefaultImpls.getSerializationEndpoint(this, serializationMethod);
        }

        @Override
        public String getRegion() {
            return this.region;
        }

        @Override
        public String getEndpointV1() {
            return this.endpointV1;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is ignored. The static Companion field passes null.
         */
        public Companion(b02 marker) {
            this();
        }
    }
}
