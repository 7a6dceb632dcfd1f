/*
 * Converts a speed test endpoint description between Gson JSON and an immutable TestPointSnapshot.
 * The JSON key names differ from the TestPoint getter names, so serialize and the snapshot
 * constructor must keep the same key-to-getter pairing, and the snapshot's fields are named after
 * the keys rather than the getters. A missing key takes the value of the matching getter on
 * TestPoint.DefaultTestPoint.instance. Null maps to null in both directions.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;

import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public final class TestPointSerializer implements ItemSerializer<TestPoint> {
    public static final Companion Companion = new Companion(null);

    public static final class TestPointSnapshot implements TestPoint {
        /**
         * Fields carry the JSON key names: downloadServer backs getBaseUrl and downloadUrl backs
         * getFilePath.
         */
        private final String downloadServer;
        private final String downloadUrl;
        /**
         * pingHttpPath backs getDownloadPath and pingHttpServer backs getUrl.
         */
        private final String pingHttpPath;
        private final String pingHttpServer;
        /**
         * pingIcmpDestination backs getIp, while the two upload fields back getProvider and
         * getRegion.
         */
        private final String pingIcmpDestination;
        private final String uploadProvider;
        private final String uploadRegion;


        public TestPointSnapshot(JsonObject jsonObject) {
            // getClass throws NullPointerException on a null object; each default comes from the
            // same getter its key maps to, so {"uploadRegion":"x"} keeps region x and copies the
            // other six values from the default test point.
            jsonObject.getClass();
            JsonElement jsonElement = jsonObject.get("pingIcmpDestination");
            String asString = jsonElement == null ? null : jsonElement.getAsString();
            this.pingIcmpDestination = asString == null ? TestPoint.DefaultTestPoint.instance.getIp() : asString;
            JsonElement jsonElement2 = jsonObject.get("pingHttpServer");
            String asString2 = jsonElement2 == null ? null : jsonElement2.getAsString();
            this.pingHttpServer = asString2 == null ? TestPoint.DefaultTestPoint.instance.getUrl() : asString2;
            JsonElement jsonElement3 = jsonObject.get("pingHttpPath");
            String asString3 = jsonElement3 == null ? null : jsonElement3.getAsString();
            this.pingHttpPath = asString3 == null ? TestPoint.DefaultTestPoint.instance.getDownloadPath() : asString3;
            JsonElement jsonElement4 = jsonObject.get("downloadServer");
            String asString4 = jsonElement4 == null ? null : jsonElement4.getAsString();
            this.downloadServer = asString4 == null ? TestPoint.DefaultTestPoint.instance.getBaseUrl() : asString4;
            JsonElement jsonElement5 = jsonObject.get("downloadUrl");
            String asString5 = jsonElement5 == null ? null : jsonElement5.getAsString();
            this.downloadUrl = asString5 == null ? TestPoint.DefaultTestPoint.instance.getFilePath() : asString5;
            JsonElement jsonElement6 = jsonObject.get("uploadProvider");
            String asString6 = jsonElement6 == null ? null : jsonElement6.getAsString();
            this.uploadProvider = asString6 == null ? TestPoint.DefaultTestPoint.instance.getProvider() : asString6;
            JsonElement jsonElement7 = jsonObject.get("uploadRegion");
            String asString7 = jsonElement7 != null ? jsonElement7.getAsString() : null;
            this.uploadRegion = asString7 == null ? TestPoint.DefaultTestPoint.instance.getRegion() : asString7;
        }


        /**
         * Any change to a key-to-getter pairing must be made here, in the constructor and in
         * serialize together, or values land under the wrong getter after a round trip.
         */
        @Override
        public String getBaseUrl() {
            return this.downloadServer;
        }

        @Override
        public String getIp() {
            return this.pingIcmpDestination;
        }

        @Override
        public String getProvider() {
            return this.uploadProvider;
        }

        @Override
        public String getDownloadPath() {
            return this.pingHttpPath;
        }

        @Override
        public String getFilePath() {
            return this.downloadUrl;
        }

        @Override
        public String getRegion() {
            return this.uploadRegion;
        }

        @Override
        public String getUrl() {
            return this.pingHttpServer;
        }

        @Override
        public String toJsonString() {
            // Delegates the text form to TestPoint.TestPointHelper.toJson, passing this snapshot.
            return TestPoint.TestPointHelper.toJson(this);
        }
    }

    @Override
    public TestPoint deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (jsonElement == null) {
            return null;
        }
        // Any element that is not a JSON object makes this cast throw ClassCastException.
        return new TestPointSnapshot((JsonObject) jsonElement);
    }

    @Override
    public JsonElement serialize(TestPoint testPoint, Type type, JsonSerializationContext jsonSerializationContext) {
        if (testPoint == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        // Each getter goes under the key its snapshot field is named after, so the reader maps
        // every key back to the same getter.
        jsonObject.addProperty("pingIcmpDestination", testPoint.getIp());
        jsonObject.addProperty("pingHttpServer", testPoint.getUrl());
        jsonObject.addProperty("pingHttpPath", testPoint.getDownloadPath());
        jsonObject.addProperty("downloadServer", testPoint.getBaseUrl());
        jsonObject.addProperty("downloadUrl", testPoint.getFilePath());
        jsonObject.addProperty("uploadProvider", testPoint.getProvider());
        jsonObject.addProperty("uploadRegion", testPoint.getRegion());
        return jsonObject;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
