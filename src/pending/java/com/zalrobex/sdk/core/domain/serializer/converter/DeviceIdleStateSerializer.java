package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.DeviceIdleStatus;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Writes DeviceIdleStatus as two booleans, "light" and "deep".
 */
public final class DeviceIdleStateSerializer implements ItemSerializer<DeviceIdleStatus> {

    public static final Companion companion = new Companion(null);

    @Override
    public DeviceIdleStatus deserialize(zx3 json, Type typeOfT, wx3 context) {
        if (json == null) {
            return null;
        }

        // The cast is unchecked, so any other element type fails here with ClassCastException.
        return new DeviceIdleState((ry3) json);
    }

    @Override
    public zx3 serialize(DeviceIdleStatus state, Type typeOfSrc, az3 context) {
        if (state == null) {
            return null;
        }

        ry3 json = new ry3();
        json.x("light", state.isLight());
        json.x("deep", state.isDeep());
        return json;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }
    }

    public static final class DeviceIdleState implements DeviceIdleStatus {
        private final boolean light;
        private final boolean deep;

        /**
         * Missing keys take DeviceIdleStatus.Default values, so {"deep": true} reads as deep with
         * the default light value.
         */
        public DeviceIdleState(ry3 json) {
            zx3 lightJson = json.E("light");
            Boolean lightValue = null;
            if (lightJson != null) {
                lightValue = lightJson.b();
            }
            this.light = lightValue == null
                    ? DeviceIdleStatus.Default.INSTANCE.isLight()
                    : lightValue.booleanValue();
            zx3 deepJson = json.E("deep");
            Boolean deepValue = null;
            if (deepJson != null) {
                deepValue = deepJson.b();
            }
            this.deep = deepValue == null
                    ? DeviceIdleStatus.Default.INSTANCE.isDeep()
                    : deepValue.booleanValue();
        }

        @Override
        public boolean isDeep() {
            return this.deep;
        }

        @Override
        public boolean isLight() {
            return this.light;
        }

        /**
         * Computed by the interface default rather than stored, which is why serialize does not
         * write it.
         */
        @Override
        public boolean isIdle() {
            return DeviceIdleStatus.DefaultImpls.isIdle(this);
        }
    }
}
