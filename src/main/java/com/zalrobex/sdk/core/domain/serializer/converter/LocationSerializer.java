/*
 * Maps a location fix between JSON and LocationData, an immutable LocationReadable. The
 * LocationData constructor reads each key and defaults absent numbers to 0. It derives each has*
 * flag from whether its key is present, while serialize writes optional keys only when the
 * matching has* flag is true. This pairing lets key presence carry the flag, so a round trip keeps
 * track of which optional values were set. isValid and client get fallbacks computed in the
 * constructor, and speed and JSON string output are delegated to LocationReadable.LocationUtils.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings;
import com.zalrobex.weplansdk.LocationClient;

import java.lang.reflect.Type;

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
public final class LocationSerializer implements ItemSerializer<LocationReadable> {

    @Override
    public LocationReadable deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Unlike the settings serializers, there is no null check here. json goes to LocationData
        // as is, and a non-JsonObject value throws ClassCastException.
        JsonObject jsonObject = (JsonObject) json;
        return new LocationData(jsonObject);
    }

    /**
     * Holds the parsed values. The nullable boxed fields, isMock and the two events-per-hour
     * rates, keep "not given" apart from false or 0.
     */
    public static final class LocationData implements LocationReadable {

        private final double latitude;
        private final double longitude;
        private final boolean hasAltitude;
        private final double altitude;
        private final boolean hasSpeed;
        private final float speed;
        private final boolean hasAccuracy;
        private final float accuracy;
        private final long elapsedTime;
        private final WeplanDate date;
        private final String provider;
        private final float bearing;
        private final boolean hasBearing;
        private final boolean hasBearingAccuracy;
        private final float bearingAccuracy;
        private final boolean hasVerticalAccuracy;
        private final float verticalAccuracy;
        private final boolean isValid;
        private final LocationClient client;
        private final Boolean isMock;
        private final Double eventsPerHourShort;
        private final Double eventsPerHourCustom;

        /**
         * The elapsedTime field backs getTime(), and serialize writes getTime() under the
         * "elapsedTime" key. The name differs from the interface method, but the value
         * round-trips.
         */
        @Override
        public long getTime() {
            return elapsedTime;
        }

        @Override
        public Double getEventsPerHourCustom() {
            return eventsPerHourCustom;
        }

        @Override
        public Double getEventsPerHourShort() {
            return eventsPerHourShort;
        }

        @Override
        public float getAccuracy() {
            return accuracy;
        }

        @Override
        public double getAltitude() {
            return altitude;
        }

        @Override
        public float getBearing() {
            return bearing;
        }

        @Override
        public float getBearingAccuracyDegrees() {
            return bearingAccuracy;
        }

        @Override
        public LocationClient getClient() {
            return client;
        }

        @Override
        public WeplanDate getDate() {
            return date;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getProvider() {
            return provider;
        }

        @Override
        public float getSpeedInMetersPerSecond() {
            return speed;
        }

        @Override
        public float getVerticalAccuracy() {
            return verticalAccuracy;
        }

        @Override
        public boolean hasAccuracy() {
            return hasAccuracy;
        }

        @Override
        public boolean hasAltitude() {
            return hasAltitude;
        }

        @Override
        public boolean hasBearing() {
            return hasBearing;
        }

        @Override
        public boolean hasBearingAccuracy() {
            return hasBearingAccuracy;
        }

        @Override
        public boolean hasSpeed() {
            return hasSpeed;
        }

        @Override
        public boolean hasVerticalAccuracy() {
            return hasVerticalAccuracy;
        }

        @Override
        public Boolean isMock() {
            return isMock;
        }

        @Override
        public boolean isValid() {
            return isValid;
        }

        /**
         * Both helpers pass this object to LocationReadable.LocationUtils, so they see the values
         * read from JSON, defaults included.
         */
        @Override
        public float calculateSpeed(LocationReadable other) {
            return LocationReadable.LocationUtils.speedBetween(this, other);
        }

        @Override
        public String toJsonString() {
            return LocationReadable.LocationUtils.toJson(this);
        }

        public LocationData(JsonObject jsonObject) {
            JsonElement latitude = jsonObject.get("latitude");
            this.latitude = latitude == null ? 0 : latitude.getAsDouble();
            JsonElement longitude = jsonObject.get("longitude");
            this.longitude = longitude == null ? 0 : longitude.getAsDouble();
            // Presence is tested separately from the value: has("altitude") sets the flag and
            // get() supplies the number. Example: {"latitude":1.5,"longitude":2.0} gives
            // hasAltitude false and altitude 0, so a caller must check the flag before trusting 0
            // as a real altitude.
            this.hasAltitude = jsonObject.has("altitude");
            JsonElement altitude = jsonObject.get("altitude");
            this.altitude = altitude == null ? 0 : altitude.getAsDouble();
            this.hasSpeed = jsonObject.has("speed");
            JsonElement speed = jsonObject.get("speed");
            this.speed = speed == null ? 0 : speed.getAsFloat();
            this.hasAccuracy = jsonObject.has("accuracy");
            JsonElement accuracy = jsonObject.get("accuracy");
            this.accuracy = accuracy == null ? 0 : accuracy.getAsFloat();
            JsonElement elapsedTime = jsonObject.get("elapsedTime");
            this.elapsedTime = elapsedTime == null ? 0 : elapsedTime.getAsLong();

            // A missing timestamp gives 0 millis, so the date is still non-null. serialize relies
            // on this, because it calls getDate().getMillis() without a check.
            JsonElement dateTime = jsonObject.get("timestamp");
            long dateLong = dateTime == null ? 0 : dateTime.getAsLong();
            this.date = new WeplanDate(dateLong, null, 2, null);

            JsonElement provider = jsonObject.get("provider");
            // provider stays null when its key is absent. serialize omits a null provider, so the
            // null survives a round trip.
            this.provider = provider == null ? null : provider.getAsString();
            JsonElement bearing = jsonObject.get("bearing");
            this.bearing = bearing == null ? 0 : bearing.getAsFloat();
            this.hasBearing = jsonObject.has("bearing");
            this.hasBearingAccuracy = jsonObject.has("bearingAccuracy");
            JsonElement bearingAccuracy = jsonObject.get("bearingAccuracy");
            this.bearingAccuracy = bearingAccuracy == null ? 0 : bearingAccuracy.getAsFloat();
            this.hasVerticalAccuracy = jsonObject.has("verticalAccuracy");
            JsonElement verticalAccuracy = jsonObject.get("verticalAccuracy");
            this.verticalAccuracy = verticalAccuracy == null ? 0 : verticalAccuracy.getAsFloat();
            JsonElement isValid = jsonObject.get("isValid");
            // With no stored isValid key, validity is derived from age: the elapsed time must be
            // strictly below the default maximum in WeplanLocationSettings. That elapsed time is 0
            // if its key is also absent. An explicit isValid value always takes precedence over
            // this rule.
            this.isValid = isValid == null ? (this.elapsedTime < WeplanLocationSettings.Default.INSTANCE.getMaxElapsedTime()) : isValid.getAsBoolean();
            JsonElement client = jsonObject.get("client");

            // The client string is mapped by LocationClient.Companion.fromValue. An absent key, or
            // a value it returns null for, becomes LocationClient.Unknown, so client is never
            // null.
            String clientStr = client == null ? null : client.getAsString();
            LocationClient clientFromJson = clientStr == null ? null : LocationClient.Companion.fromValue(clientStr);

            this.client = clientFromJson == null ? LocationClient.Unknown : clientFromJson;
            JsonElement isMock = jsonObject.get("isMock");
            // An absent key stays null instead of turning into false. serialize writes isMock only
            // when it is non-null.
            this.isMock = isMock == null ? null : isMock.getAsBoolean();

            JsonElement eventsPerHourShort = jsonObject.get("eventsPerHourShort");
            this.eventsPerHourShort = eventsPerHourShort == null ? null : eventsPerHourShort.getAsDouble();

            JsonElement eventsPerHourCustom = jsonObject.get("eventsPerHourCustom");
            this.eventsPerHourCustom = eventsPerHourCustom == null ? null : eventsPerHourCustom.getAsDouble();
        }
    }

    /**
     * A null location yields null. Otherwise getDate() and getClient() must be non-null, because
     * both are dereferenced.
     */
    @Override
    public JsonElement serialize(LocationReadable src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }

        JsonObject jsonObject = new JsonObject();

        // These four keys, together with isValid and client, are written on every call. The rest
        // depend on a has* flag or a null check, which mirrors how the constructor derives them.
        jsonObject.addProperty("latitude", src.getLatitude());
        jsonObject.addProperty("longitude", src.getLongitude());
        jsonObject.addProperty("elapsedTime", src.getTime());
        jsonObject.addProperty("timestamp", src.getDate().getMillis());
        // Writing altitude only when hasAltitude() is true is what makes hasAltitude read back
        // correctly. Otherwise an unset altitude of 0 would come back as a set value of 0.
        if (src.hasAltitude()) {
            jsonObject.addProperty("altitude", src.getAltitude());
        }

        if (src.hasSpeed()) {
            jsonObject.addProperty("speed", src.getSpeedInMetersPerSecond());
        }

        if (src.hasAccuracy()) {
            jsonObject.addProperty("accuracy", src.getAccuracy());
        }

        String provider = src.getProvider();
        if (provider != null) {
            jsonObject.addProperty("provider", provider);
        }
        if (src.hasBearing()) {
            jsonObject.addProperty("bearing", src.getBearing());
        }

        if (src.hasBearingAccuracy()) {
            jsonObject.addProperty("bearingAccuracy", src.getBearingAccuracyDegrees());
        }

        if (src.hasVerticalAccuracy()) {
            jsonObject.addProperty("verticalAccuracy", src.getVerticalAccuracy());
        }

        jsonObject.addProperty("isValid", src.isValid());
        jsonObject.addProperty("client", src.getClient().getValue());

        Boolean isMock = src.isMock();
        if (isMock != null) {
            jsonObject.addProperty("isMock", isMock);
        }

        // Declared as Number but fed from the Double getters. A null rate is left out of the JSON
        // and reads back as null.
        Number eventsPerHourShort = src.getEventsPerHourShort();
        if (eventsPerHourShort != null) {
            // The Double is written through doubleValue() and read back with getAsDouble().
            jsonObject.addProperty("eventsPerHourShort", eventsPerHourShort.doubleValue());
        }

        Number eventsPerHourCustom = src.getEventsPerHourCustom();
        if (eventsPerHourCustom != null) {
            jsonObject.addProperty("eventsPerHourCustom", eventsPerHourCustom.doubleValue());
        }

        return jsonObject;
    }
}
