package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.KpiGenPolicy;
import com.zalrobex.weplansdk.Snapshot;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.b64;
import unnamed.h34;
import unnamed.l43;
import unnamed.r54;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Converts KpiGenPolicy through the keys enabled and georeferenceFilter.
 */
public final class KpiGenPolicySerializer implements ItemSerializer<KpiGenPolicy> {
    public static final Companion Companion = new Companion(null);

    @Override
    public KpiGenPolicy deserialize(zx3 json, Type type, wx3 context) {
        if (json == null) {
            return null;
        }
        return new Policy((ry3) json);
    }

    @Override
    public zx3 serialize(KpiGenPolicy policy, Type type, az3 context) {
        if (policy == null) {
            return null;
        }
        ry3 json = new ry3();
        json.x("enabled", policy.isEnabled());
        json.x("georeferenceFilter", policy.hasGeoreferenceFilter());
        return json;
    }

    public static final class Policy implements KpiGenPolicy {
        private final r54 enabled;
        private final r54 georeferenceFilter;

        /**
         * Neither key is read here. Each value comes from the reader object handed to b64.a, and
         * the accessors below fetch it through getValue.
         */
        public Policy(ry3 json) {
            this.enabled = b64.a(new EnabledReader(json));
            this.georeferenceFilter = b64.a(new GeoreferenceFilterReader(json));
        }

        private final boolean enabled() {
            return (Boolean) enabled.getValue();
        }

        private final boolean georeferenceFilter() {
            return (Boolean) georeferenceFilter.getValue();
        }

        @Override
        public boolean isEnabled() {
            return enabled();
        }

        @Override
        public boolean shouldGenerate(Snapshot snapshot) {
            // The decision is left to the interface default. This class only supplies the two
            // flags.
            return KpiGenPolicy.DefaultImpls.shouldGenerate(this, snapshot);
        }

        @Override
        public boolean hasGeoreferenceFilter() {
            return georeferenceFilter();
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

    static final class EnabledReader extends h34 implements l43 {
        final ry3 json;

        public EnabledReader(ry3 json) {
            super(0);
            this.json = json;
        }

        @Override
        public final Boolean invoke() {
            return this.json.E("enabled").b();
        }
    }

    static final class GeoreferenceFilterReader extends h34 implements l43 {
        final ry3 json;

        public GeoreferenceFilterReader(ry3 json) {
            super(0);
            this.json = json;
        }

        @Override
        public final Boolean invoke() {
            // A missing georeferenceFilter key reads as false, meaning no georeference filter.
            zx3 element = this.json.E("georeferenceFilter");
            return element == null ? false : element.b();
        }
    }
}
