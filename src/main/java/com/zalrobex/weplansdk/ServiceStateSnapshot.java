package com.zalrobex.weplansdk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Written here from its caller, the first commit's EventSyncableEntity: the state of the mobile service (its "service_state" column) while a KPI
 * event was taken, kept as JSON. No file names its fields, so a snapshot is the JSON object it was
 * stored as; one with no field is unknown.
 */
public interface ServiceStateSnapshot {

    Companion Companion = new Companion();

    boolean isUnknown();

    String toJsonString();

    final class Companion {
        private Companion() {
        }

        /** The snapshot that the JSON holds; null for a JSON that is no object. */
        public ServiceStateSnapshot fromJson(String json) {
            JsonElement element;
            try {
                element = JsonParser.parseString(json);
            } catch (JsonParseException e) {
                return null;
            }
            return element.isJsonObject() ? new Stored(element.getAsJsonObject()) : null;
        }
    }

    /** A snapshot read back from its JSON. */
    final class Stored implements ServiceStateSnapshot {
        private final JsonObject json;

        Stored(JsonObject json) {
            this.json = json;
        }

        @Override
        public boolean isUnknown() {
            return json.size() == 0;
        }

        @Override
        public String toJsonString() {
            return json.toString();
        }
    }

    /** Nothing is known: the entity stores it as null and reads a null column back as it. */
    final class Unknown implements ServiceStateSnapshot {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
        }

        @Override
        public boolean isUnknown() {
            return true;
        }

        @Override
        public String toJsonString() {
            return "{}";
        }
    }
}
