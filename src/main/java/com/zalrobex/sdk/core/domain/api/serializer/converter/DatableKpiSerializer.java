/*
 * Writes the shared date fields of a Snapshot KPI record as a JSON object. It stores the epoch
 * millis of the record's date under the timestamp key, the timezone of its local date under the
 * timezone key, and a uuid that KpiUuid derives from that same local date. The key names are fixed
 * at construction.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.weplansdk.KpiUuid;
import com.zalrobex.weplansdk.Snapshot;

import java.lang.reflect.Type;

public final class DatableKpiSerializer implements JsonSerializer {

    public static final DatableKpiCompanion Companion = new DatableKpiCompanion(null);
    private final String timestampKey;
    private final String timezoneKey;

    public DatableKpiSerializer(String timestampKey, String timezoneKey) {
        this.timestampKey = timestampKey;
        this.timezoneKey = timezoneKey;
    }

    // Each bit of the mask selects the default key for an omitted argument
    public DatableKpiSerializer(String timestampKey, String timezoneKey, int mask, DefaultConstructorMarker constructorMarker) {
        // For example, mask 2 keeps the given timestamp key and replaces only the timezone key
        // with "timezone"; mask 3, used by the no-argument constructor, replaces both.
        this((mask & 1) != 0 ? "timestamp" : timestampKey, (mask & 2) != 0 ? "timezone" : timezoneKey);
    }

    public DatableKpiSerializer() {
        this(null, null, 3, null);
    }

    public JsonElement serializeDatable(Snapshot snapshot, Type type, JsonSerializationContext context) {
        // A null record yields a null element rather than an empty object.
        if (snapshot == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty(this.timestampKey, snapshot.getDate().getMillis());
        json.addProperty(this.timezoneKey, snapshot.getDate().toLocalDate().getTimezone());
        json.addProperty("uuid", KpiUuid.Companion.from(snapshot.getDate().toLocalDate()));
        return json;
    }

    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        // Gson passes an untyped source; the cast assumes only Snapshot records reach this
        // converter.
        return serializeDatable((Snapshot) src, type, context);
    }

    public static final class DatableKpiCompanion {
        private DatableKpiCompanion() {
        }

        public DatableKpiCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
