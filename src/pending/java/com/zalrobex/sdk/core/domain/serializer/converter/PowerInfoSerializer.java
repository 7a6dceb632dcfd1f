package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.BatteryStatus;
import com.zalrobex.weplansdk.PowerInfo;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Reads and writes PowerInfo. The six keys written by serialize are the same ones PowerInfoData
 * reads.
 */
public final class PowerInfoSerializer implements ItemSerializer<PowerInfo> {

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);

    public static final class PowerInfoData implements PowerInfo {

        private final int chargeCounter;
        private final int currentNow;
        private final int currentAverage;
        private final int capacity;
        private final long energyCounter;
        private final BatteryStatus batteryStatus;

        /**
         * A missing numeric key reads as 0, so after deserialization an absent reading and a zero
         * reading look the same.
         */
        public PowerInfoData(ry3 jsonObject) {
            super();
            zx3 chargeElement = jsonObject.E("chargeCounter");
            this.chargeCounter = chargeElement == null ? 0 : (int) chargeElement.e();

            zx3 currentNowElement = jsonObject.E("currentNow");
            this.currentNow = currentNowElement == null ? 0 : (int) currentNowElement.e();

            zx3 currentAverageElement = jsonObject.E("currentAverage");
            this.currentAverage = currentAverageElement == null ? 0 : (int) currentAverageElement.e();

            zx3 capacityElement = jsonObject.E("capacity");
            this.capacity = capacityElement == null ? 0 : (int) capacityElement.e();

            zx3 energyCounterElement = jsonObject.E("energyCounter");
            // The energyCounter value is the only long field. It is read with o and, unlike the
            // other counters, is not narrowed to int.
            this.energyCounter = energyCounterElement == null ? 0 : energyCounterElement.o();

            zx3 batteryStatusElement = jsonObject.E("batteryStatus");
            BatteryStatus listValue = null;
            if (batteryStatusElement != null) {
                // A missing key and a code that fromValue maps to null both end as
                // BatteryStatus.UNKNOWN, so this object never holds a null status.
                listValue = BatteryStatus.companion.fromValue((int) batteryStatusElement.e());
            }

            if (listValue == null) {
                listValue = BatteryStatus.UNKNOWN;
            }
            this.batteryStatus = listValue;
        }

        @Override // PowerInfo
        public int getCurrentNow() {
            return this.currentNow;
        }

        @Override // PowerInfo
        public int getCurrentAverage() {
            return this.currentAverage;
        }

        @Override // PowerInfo
        public int getCapacity() {
            return this.capacity;
        }

        @Override // PowerInfo
        public BatteryStatus getBatteryStatus() {
            return this.batteryStatus;
        }

        @Override // PowerInfo
        public long getEnergyCounter() {
            return this.energyCounter;
        }

        @Override // PowerInfo
        public int getChargeCounter() {
            return this.chargeCounter;
        }
    }

    @Override
    public PowerInfo deserialize(zx3 json, Type type, wx3 context) {
        if (json == null) {
            return null;
        }
        return new PowerInfoData((ry3) json);
    }

    @Override
    public zx3 serialize(PowerInfo src, Type type, az3 context) {
        // Null in gives null out, matching deserialize.
        if (src == null) {
            return null;
        }
        ry3 jsonObject = new ry3();
        jsonObject.y("chargeCounter", src.getChargeCounter());
        jsonObject.y("currentNow", src.getCurrentNow());
        jsonObject.y("currentAverage", src.getCurrentAverage());
        jsonObject.y("capacity", src.getCapacity());
        jsonObject.y("energyCounter", src.getEnergyCounter());
        // The status is written as its numeric value, the same number the constructor passes to
        // fromValue. getBatteryStatus must not return null here.
        jsonObject.y("batteryStatus", src.getBatteryStatus().getValue());
        return jsonObject;
    }
}
