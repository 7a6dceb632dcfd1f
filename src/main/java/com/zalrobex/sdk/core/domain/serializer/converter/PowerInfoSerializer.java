/*
 * Converts battery and power readings between Gson objects and PowerInfo. deserialize wraps an
 * object in an immutable PowerInfoData. Each missing numeric key becomes 0, and a missing or
 * unmapped battery status becomes BatteryStatus2.UNKNOWN, so reading never fails because a key is
 * absent. serialize writes all six values back under the same keys and stores the status as its
 * numeric value. A null element or null PowerInfo maps to null both ways.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import unnamed.BatteryStatus2;
import com.zalrobex.weplansdk.PowerInfo;

import java.lang.reflect.Type;

public final class PowerInfoSerializer implements ItemSerializer<PowerInfo> {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);

    /**
     * Holds one reading. All fields are set in the constructor and are only returned by the
     * getters.
     */
    public static final class PowerInfoData implements PowerInfo {

        private final int chargeCounter;
        private final int currentNow;
        private final int currentAverage;
        private final int capacity;
        private final long energyCounter;
        private final BatteryStatus2 batteryStatus;

        public PowerInfoData(JsonObject jsonObject) {
            super();
            JsonElement chargeElement = jsonObject.get("chargeCounter");
            // A missing key and an explicit 0 both give 0, so the two cases look the same after
            // reading.
            this.chargeCounter = chargeElement == null ? 0 : (int) chargeElement.getAsInt();

            JsonElement currentNowElement = jsonObject.get("currentNow");
            this.currentNow = currentNowElement == null ? 0 : (int) currentNowElement.getAsInt();

            JsonElement currentAverageElement = jsonObject.get("currentAverage");
            this.currentAverage = currentAverageElement == null ? 0 : (int) currentAverageElement.getAsInt();

            JsonElement capacityElement = jsonObject.get("capacity");
            this.capacity = capacityElement == null ? 0 : (int) capacityElement.getAsInt();

            JsonElement energyCounterElement = jsonObject.get("energyCounter");
            // The energyCounter value is the only long field. It is read with getAsLong and, unlike the
            // other counters, is not narrowed to int.
            this.energyCounter = energyCounterElement == null ? 0 : energyCounterElement.getAsLong();

            JsonElement batteryStatusElement = jsonObject.get("batteryStatus");
            BatteryStatus2 listValue = null;
            if (batteryStatusElement != null) {
                // A missing key and a code that fromValue maps to null both end as
                // BatteryStatus2.UNKNOWN, so this object never holds a null status.
                listValue = BatteryStatus2.Companion.fromValue((int) batteryStatusElement.getAsInt());
            }

            if (listValue == null) {
                listValue = BatteryStatus2.UNKNOWN;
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
        public BatteryStatus2 getBatteryStatus() {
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
    public PowerInfo deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // An element that is not a JsonObject fails on the cast instead of returning null.
        return new PowerInfoData((JsonObject) json);
    }

    @Override
    public JsonElement serialize(PowerInfo src, Type type, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        // Each getter value is written under the key the constructor reads, so a PowerInfoData
        // keeps its values through a round trip.
        jsonObject.addProperty("chargeCounter", src.getChargeCounter());
        jsonObject.addProperty("currentNow", src.getCurrentNow());
        jsonObject.addProperty("currentAverage", src.getCurrentAverage());
        jsonObject.addProperty("capacity", src.getCapacity());
        jsonObject.addProperty("energyCounter", src.getEnergyCounter());
        // The status is written as the integer that BatteryStatus2.Companion.fromValue reads back.
        // An UNKNOWN status is written through its own value in the same way. getBatteryStatus
        // must not return null here.
        jsonObject.addProperty("batteryStatus", src.getBatteryStatus().getValue());
        return jsonObject;
    }
}
