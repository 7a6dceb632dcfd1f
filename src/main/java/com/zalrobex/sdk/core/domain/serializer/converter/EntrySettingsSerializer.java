/*
 * Converts EntrySettings to and from JSON, together with the EntryCell and EntryGeofence items
 * held in its two lists. serialize writes the keys cellList, geofenceBanTime and geofenceList, and
 * turns each list into a JSON array through one shared static Gson that has the nested cell and
 * geofence serializers registered. deserialize wraps the object in EntrySettingsImpl, which reads
 * the same keys back and fills each missing one from the interface's Default instance. Cells go
 * through the single key id, and geofences through lat, long and radius. The key strings in each
 * serialize method and in its matching Impl constructor must stay in step, or values quietly fall
 * back to defaults.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.EntryGeofence;
import com.zalrobex.weplansdk.EntrySettings;
import com.zalrobex.weplansdk.EntryCell;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class EntrySettingsSerializer implements ItemSerializer<EntrySettings> {

    public static final Companion Companion = new Companion(null);

    /**
     * Passing this generic type to toJsonTree and fromJson makes Gson handle the value as a list
     * of EntryCell, not by inspecting the runtime class of the list.
     */
    private static final Type cellListType = new TypeToken<List<? extends EntryCell>>() {}.getType();

    private static final Type geofenceListType = new TypeToken<List<? extends EntryGeofence>>() {}.getType();

    /**
     * Built once when the class loads and shared by serialize and by every EntrySettingsImpl
     * constructor, so list conversion on both sides depends on the two adapters registered here.
     */
    private static final Gson gson = new GsonBuilder()
        .registerTypeAdapter(EntryCell.class, new EntryCellSerializer())
        .registerTypeAdapter(EntryGeofence.class, new EntryGeofenceSerializer())
        .create();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Type getCellListType() {
        return EntrySettingsSerializer.cellListType;
    }

    public static final Type getGeofenceListType() {
        return EntrySettingsSerializer.geofenceListType;
    }

    public static final Gson getGson() {
        return EntrySettingsSerializer.gson;
    }

    public EntrySettingsSerializer() {

    }

    /**
     * Null input yields null. Any other input is cast to JsonObject, so an element of another kind throws
     * ClassCastException.
     */
    @Override
    public EntrySettings deserialize(JsonElement item, Type type, JsonDeserializationContext context) {
        if (item == null) {
            return null;
        }
        return new EntrySettingsImpl((JsonObject) item);
    }

    /**
     * Returns null for null input. No list is dropped for being empty, so an empty list is written
     * as [] and reads back as an empty list, not as the default.
     */
    @Override
    public JsonElement serialize(EntrySettings entrySettings, Type type, JsonSerializationContext context) {
        if (entrySettings == null) {
            return null;
        }
        JsonObject item = new JsonObject();
        Gson gson = getGson();
        item.add("cellList", gson.toJsonTree(entrySettings.getCellList(), getCellListType()));
        item.addProperty("geofenceBanTime", entrySettings.getGeofenceBanTime());
        item.add("geofenceList", gson.toJsonTree(entrySettings.getGeofenceList(), getGeofenceListType()));
        return item;
    }

    public static final class EntrySettingsImpl implements EntrySettings {

        private final List<EntryCell> cellList;

        private final int geofenceBanTime;

        private final List<EntryGeofence> geofenceList;

        /**
         * Each key is read on its own, so {"geofenceBanTime":30} yields the default cell and
         * geofence lists with a ban time of 30.
         */
        public EntrySettingsImpl(JsonObject json) {

            List list;
            // Throws NullPointerException when json is null, before any key is read.
            json.getClass();
            JsonElement cellList = json.get("cellList");
            if (cellList == null) {
                list = null;
            } else {
                // A JSON null or a non-array under cellList is not treated as absent, because
                // getAsJsonArray throws IllegalStateException for it; the same holds for
                // geofenceList below.
                JsonArray cellListArray = cellList.getAsJsonArray();
                list = null;
                if (cellListArray != null) {
                    list = (List) EntrySettingsSerializer.getGson().fromJson(cellListArray, EntrySettingsSerializer.getCellListType());
                }
            }
            // Only a null list falls back to the default; a decoded empty list is kept as it is.
            this.cellList = list == null ? EntrySettings.Default.INSTANCE.getCellList() : list;

            JsonElement geofenceBanTime = json.get("geofenceBanTime");
            // The value is boxed so the next line can tell a missing key from a real number; a
            // present key never gives null here, because getAsInt throws instead.
            Integer intVal = geofenceBanTime == null ? null : geofenceBanTime.getAsInt();
            this.geofenceBanTime = intVal == null ? EntrySettings.Default.INSTANCE.getGeofenceBanTime() : intVal.intValue();

            JsonElement geofenceList = json.get("geofenceList");
            if (geofenceList == null) {
                list = null;
            } else {
                JsonArray geofenceArray = geofenceList.getAsJsonArray();
                list = null;
                if (geofenceArray != null) {
                    list = (List) EntrySettingsSerializer.getGson().fromJson(geofenceArray, EntrySettingsSerializer.getGeofenceListType());
                }
            }
            this.geofenceList = list == null ? EntrySettings.Default.INSTANCE.getGeofenceList() : list;
        }

        @Override
        public List<EntryCell> getCellList() {
            return this.cellList;
        }

        @Override
        public List<EntryGeofence> getGeofenceList() {
            return this.geofenceList;
        }

        @Override
        public int getGeofenceBanTime() {
            return this.geofenceBanTime;
        }
    }

    /**
     * Converts a single cell whose only value is the long id.
     */
    public static final class EntryCellSerializer implements ItemSerializer<EntryCell> {

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class EntryCellImpl implements EntryCell {

            private final long id;

            /**
             * Throws NullPointerException for null json; {} yields EntryCell.Default's id and
             * {"id":42} yields 42.
             */
            public EntryCellImpl(JsonObject json) {
                json.getClass();
                JsonElement idElement = json.get("id");
                Long idElementLong = idElement == null ? null : idElement.getAsLong();
                this.id = idElementLong == null ? EntryCell.Default.INSTANCE.getId() : idElementLong.longValue();
            }

            @Override
            public long getId() {
                return this.id;
            }
        }

        /**
         * Null yields null; any element that is not an object throws ClassCastException from the
         * cast.
         */
        @Override
        public EntryCell deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            if (json == null) {
                return null;
            }
            return new EntryCellImpl((JsonObject) json);
        }

        @Override
        public JsonElement serialize(EntryCell src, Type type, JsonSerializationContext context) {
            if (src == null) {
                return null;
            }
            JsonObject json = new JsonObject();
            json.addProperty("id", src.getId());
            return json;
        }
    }

    /**
     * Converts a geofence point and radius. The coordinates are stored under lat and long, not
     * under their field names, so any other writer of this JSON must use those keys.
     */
    public static final class EntryGeofenceSerializer implements ItemSerializer<EntryGeofence> {

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class EntryGeofenceImpl implements EntryGeofence {

            private final double latitude;

            private final double longitude;

            private final int radius;

            /**
             * Each of lat, long and radius falls back to EntryGeofence.Default on its own, so
             * {"lat":40.4,"long":-3.7} keeps both coordinates and takes the default radius.
             */
            public EntryGeofenceImpl(JsonObject json) {
                json.getClass();
                JsonElement latElement = json.get("lat");
                Double latElementDouble = latElement == null ? null : latElement.getAsDouble();
                this.latitude = latElementDouble == null ? EntryGeofence.Default.INSTANCE.getLatitude() : latElementDouble.doubleValue();

                JsonElement longElement = json.get("long");
                Double longElementDouble = longElement == null ? null : longElement.getAsDouble();
                this.longitude = longElementDouble == null ? EntryGeofence.Default.INSTANCE.getLongitude() : longElementDouble.doubleValue();

                JsonElement radiusElement = json.get("radius");
                Integer radiusElementInt = radiusElement == null ? null : radiusElement.getAsInt();
                this.radius = radiusElementInt == null ? EntryGeofence.Default.INSTANCE.getRadius() : radiusElementInt.intValue();
            }

            @Override
            public int getRadius() {
                return this.radius;
            }

            /**
             * contains, matches and distanceTo hold no logic of their own; each passes this object
             * to the shared implementations in EntryGeofence.DefaultImpls.
             */
            @Override
            public boolean contains(LocationReadable readable) {
                return EntryGeofence.DefaultImpls.contains(this, readable);
            }

            @Override
            public boolean matches(EntryGeofence geofence) {
                return EntryGeofence.DefaultImpls.matches(this, geofence);
            }

            @Override
            public float distanceTo(LocationReadable readable) {
                return EntryGeofence.DefaultImpls.distanceTo(this, readable);
            }

            @Override
            public double getLatitude() {
                return this.latitude;
            }

            @Override
            public double getLongitude() {
                return this.longitude;
            }
        }

        @Override
        public EntryGeofence deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            if (json == null) {
                return null;
            }
            return new EntryGeofenceImpl((JsonObject) json);
        }

        /**
         * All three values are written unconditionally, so a geofence that was read with defaults
         * is written back with those default numbers.
         */
        @Override
        public JsonElement serialize(EntryGeofence src, Type type, JsonSerializationContext context) {
            if (src == null) {
                return null;
            }
            JsonObject json = new JsonObject();
            json.addProperty("lat", src.getLatitude());
            json.addProperty("long", src.getLongitude());
            json.addProperty("radius", src.getRadius());
            return json;
        }
    }
}
