package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.CarrierNetworkOffload;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Serializer for CarrierNetworkOffload; only the two flags are stored, and isEnabled is derived
 * from them.
 */
public final class CarrierNetworkOffloadSerializer implements ItemSerializer<CarrierNetworkOffload> {

    public static final Companion Companion = new Companion(null);

    public static final class Offload implements CarrierNetworkOffload {

        private final boolean enabledMerged;
        private final boolean enabledUnmerged;

        /**
         * Each flag falls back separately to CarrierNetworkOffload.Default. For example, an object
         * holding only enabledMerged takes enabledUnmerged from the default.
         */
        public Offload(ry3 json) {
            zx3 mergedElement = json.E("enabledMerged");
            Boolean merged = mergedElement == null ? null : mergedElement.b();
            this.enabledMerged = merged == null ? CarrierNetworkOffload.Default.INSTANCE.isEnabledMerged() : merged.booleanValue();
            zx3 unmergedElement = json.E("enabledUnmerged");
            Boolean unmerged = unmergedElement == null ? null : unmergedElement.b();
            this.enabledUnmerged = unmerged == null ? CarrierNetworkOffload.Default.INSTANCE.isEnabledUnmerged() : unmerged.booleanValue();
        }

        @Override
        public boolean isEnabled() {
            return CarrierNetworkOffload.DefaultImpls.isEnabled(this);
        }

        @Override
        public boolean isEnabledMerged() {
            return enabledMerged;
        }

        @Override
        public boolean isEnabledUnmerged() {
            return enabledUnmerged;
        }

        @Override
        public String toJsonString() {
            return CarrierNetworkOffload.DefaultImpls.toJsonString(this);
        }
    }

    @Override
    public CarrierNetworkOffload deserialize(zx3 json, Type typeOfT, wx3 context) {
        // A null input gives null; a non-ry3 element makes the cast throw ClassCastException.
        if (json == null) return null;

        return new Offload((ry3) json);
    }

    @Override
    public zx3 serialize(CarrierNetworkOffload src, Type typeOfSrc, az3 context) {
        if (src == null) return null;

        ry3 json = new ry3();
        json.x("enabledMerged", src.isEnabledMerged());
        json.x("enabledUnmerged", src.isEnabledUnmerged());
        return json;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }
    }
}
