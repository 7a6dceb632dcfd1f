package com.zalrobex.weplansdk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Written here for the two snapshots that the first commit's EventSyncableEntity keeps as JSON with no
 * named field (DeviceSnapshot, ServiceStateSnapshot): the JSON object it was stored as; one with no
 * field is unknown.
 */
abstract class JsonSnapshot {
    private final JsonObject json;

    JsonSnapshot(JsonObject json) {
        this.json = json;
    }

    /** The object that the JSON holds; null for a JSON that is no object. */
    static JsonObject parse(String json) {
        JsonElement element;
        try {
            element = JsonParser.parseString(json);
        } catch (JsonParseException e) {
            return null;
        }
        return element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    public boolean isUnknown() {
        return json.size() == 0;
    }

    public String toJsonString() {
        return json.toString();
    }
}
