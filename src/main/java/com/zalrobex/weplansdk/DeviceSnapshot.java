package com.zalrobex.weplansdk;

import com.google.gson.JsonObject;

/**
 * Written here from its caller, the first commit's EventSyncableEntity: the state of the device (its "device" column) while a KPI
 * event was taken, kept as JSON. The waiting SdkTaskRunner 7 builds a DeviceSnapshot of seven parts (battery, network,
 * foreground app, restrict status, thermal, memory, storage), whose JSON keys and models are in no
 * file; until it comes in, a snapshot is the JSON object it was
 * stored as; one with no field is unknown.
 */
public interface DeviceSnapshot {

    Companion Companion = new Companion();

    boolean isUnknown();

    String toJsonString();

    final class Companion {
        private Companion() {
        }

        /** The snapshot that the JSON holds; null for a JSON that is no object. */
        public DeviceSnapshot fromJson(String json) {
            JsonObject object = JsonSnapshot.parse(json);
            return object != null ? new Stored(object) : null;
        }
    }

    /** A snapshot read back from its JSON. */
    final class Stored extends JsonSnapshot implements DeviceSnapshot {
        Stored(JsonObject json) {
            super(json);
        }
    }

    /** Nothing is known (an object with no field): the entity stores it as null and reads a null column back as it. */
    final class Unknown extends JsonSnapshot implements DeviceSnapshot {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
            super(new JsonObject());
        }
    }
}
