package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.EntryGeofence;
import com.zalrobex.weplansdk.EntrySettings;
import com.zalrobex.weplansdk.EntryCell;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.ab3;
import unnamed.az3;
import unnamed.b02;
import unnamed.ox3;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.ya3;
import unnamed.zx3;

/**
 * Converts EntrySettings to and from a json object with the keys "cellList", "geofenceBanTime" and
 * "geofenceList". Cells and geofences go through the serializers registered on the shared gson
 * below.
 */
public final class EntrySettingsSerializer implements ItemSerializer<EntrySettings> {

    public static final Companion Companion = new Companion(null);

    /**
     * The type tokens keep the generic element type of each list, which a plain List.class would
     * lose at runtime.
     */
    private static final Type cellListType = new TypeToken<List<? extends EntryCell>>() {}.getType();

    private static final Type geofenceListType = new TypeToken<List<? extends EntryGeofence>>() {}.getType();

    /**
     * Built once when the class loads. Both serialize and the EntrySettingsImpl constructor use
     * it, so both directions go through the same element serializers.
     */
    private static final ya3 gson = new ab3()
        .g(EntryCell.class, new EntryCellSerializer())
        .g(EntryGeofence.class, new EntryGeofenceSerializer())
        .b();

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }
    }

    public static final Type getCellListType() {
        return EntrySettingsSerializer.cellListType;
    }

    public static final Type getGeofenceListType() {
        return EntrySettingsSerializer.geofenceListType;
    }

    public static final ya3 getGson() {
        return EntrySettingsSerializer.gson;
    }

    public EntrySettingsSerializer() {

    }

    /**
     * Null input yields null. Any other input is cast to ry3, so an element of another kind throws
     * ClassCastException.
     */
    @Override
    public EntrySettings deserialize(zx3 item, Type type, wx3 context) {
        if (item == null) {
            return null;
        }
        return new EntrySettingsImpl((ry3) item);
    }

    @Override
    public zx3 serialize(EntrySettings entrySettings, Type type, az3 context) {
        if (entrySettings == null) {
            return null;
        }
        // All three keys are always written, while the reading side accepts any of them being
        // absent.
        ry3 item = new ry3();
        ya3 gson = getGson();
        item.v("cellList", gson.C(entrySettings.getCellList(), getCellListType()));
        item.y("geofenceBanTime", entrySettings.getGeofenceBanTime());
        item.v("geofenceList", gson.C(entrySettings.getGeofenceList(), getGeofenceListType()));
        return item;
    }

    /**
     * Immutable settings read eagerly from json. Each field falls back to its
     * EntrySettings.Default value on its own when the lookup gives null.
     */
    public static final class EntrySettingsImpl implements EntrySettings {

        private final List<EntryCell> cellList;

        private final int geofenceBanTime;

        private final List<EntryGeofence> geofenceList;

        public EntrySettingsImpl(ry3 json) {

            List list;
            // getClass() acts as a null check here: a null json throws NullPointerException before
            // any key is read.
            json.getClass();
            zx3 cellList = json.E("cellList");
            if (cellList == null) {
                list = null;
            } else {
                ox3 cellListArray = cellList.j();
                // list is reset here so that a null result from the array step still falls back to
                // the default list below.
                list = null;
                if (cellListArray != null) {
                    list = (List) EntrySettingsSerializer.getGson().i(cellListArray, EntrySettingsSerializer.getCellListType());
                }
            }
            // Only a null result falls back to the default; any non-null list is kept as read.
            this.cellList = list == null ? EntrySettings.Default.INSTANCE.getCellList() : list;

            zx3 geofenceBanTime = json.E("geofenceBanTime");
            Integer intVal = geofenceBanTime == null ? null : geofenceBanTime.e();
            // For example, {"geofenceBanTime": 30} gives 30, and without the key the
            // EntrySettings.Default value is used.
            this.geofenceBanTime = intVal == null ? EntrySettings.Default.INSTANCE.getGeofenceBanTime() : intVal.intValue();

            // list is reused from the cell branch, so every path below must assign it before it is
            // read.
            zx3 geofenceList = json.E("geofenceList");
            if (geofenceList == null) {
                list = null;
            } else {
                ox3 geofenceArray = geofenceList.j();
                list = null;
                if (geofenceArray != null) {
                    list = (List) EntrySettingsSerializer.getGson().i(geofenceArray, EntrySettingsSerializer.getGeofenceListType());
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
     * A cell is written as {"id": <long>}. This serializer is registered on the shared gson for
     * EntryCell elements.
     */
    public static final class EntryCellSerializer implements ItemSerializer<EntryCell> {

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(b02 marker) {
                this();
            }
        }

        public static final class EntryCellImpl implements EntryCell {

            private final long id;

            public EntryCellImpl(ry3 json) {
                json.getClass();
                zx3 idElement = json.E("id");
                Long idElementLong = idElement == null ? null : idElement.o();
                // A missing id falls back to EntryCell.Default's id.
                this.id = idElementLong == null ? EntryCell.Default.INSTANCE.getId() : idElementLong.longValue();
            }

            @Override
            public long getId() {
                return this.id;
            }
        }

        @Override
        public EntryCell deserialize(zx3 json, Type type, wx3 context) {
            if (json == null) {
                return null;
            }
            return new EntryCellImpl((ry3) json);
        }

        @Override
        public zx3 serialize(EntryCell src, Type type, az3 context) {
            if (src == null) {
                return null;
            }
            ry3 json = new ry3();
            json.y("id", src.getId());
            return json;
        }
    }

    /**
     * Geofences use the short keys "lat" and "long", and serialize and EntryGeofenceImpl must
     * agree on them.
     */
    public static final class EntryGeofenceSerializer implements ItemSerializer<EntryGeofence> {

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(b02 marker) {
                this();
            }
        }

        public static final class EntryGeofenceImpl implements EntryGeofence {

            private final double latitude;

            private final double longitude;

            private final int radius;

            /**
             * Each field falls back on its own, so json holding only "radius" keeps the default
             * coordinates.
             */
            public EntryGeofenceImpl(ry3 json) {
                json.getClass();
                zx3 latElement = json.E("lat");
                Double latElementDouble = latElement == null ? null : latElement.c();
                this.latitude = latElementDouble == null ? EntryGeofence.Default.INSTANCE.getLatitude() : latElementDouble.doubleValue();

                zx3 longElement = json.E("long");
                Double longElementDouble = longElement == null ? null : longElement.c();
                this.longitude = longElementDouble == null ? EntryGeofence.Default.INSTANCE.getLongitude() : longElementDouble.doubleValue();

                zx3 radiusElement = json.E("radius");
                Integer radiusElementInt = radiusElement == null ? null : radiusElement.e();
                this.radius = radiusElementInt == null ? EntryGeofence.Default.INSTANCE.getRadius() : radiusElementInt.intValue();
            }

            @Override
            public int getRadius() {
                return this.radius;
            }

            /**
             * Containment, matching and distance come from the EntryGeofence interface defaults
             * applied to this instance.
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
        public EntryGeofence deserialize(zx3 json, Type type, wx3 context) {
            if (json == null) {
                return null;
            }
            return new EntryGeofenceImpl((ry3) json);
        }

        @Override
        public zx3 serialize(EntryGeofence src, Type type, az3 context) {
            if (src == null) {
                return null;
            }
            ry3 json = new ry3();
            json.y("lat", src.getLatitude());
            json.y("long", src.getLongitude());
            json.y("radius", src.getRadius());
            return json;
        }
    }
}
