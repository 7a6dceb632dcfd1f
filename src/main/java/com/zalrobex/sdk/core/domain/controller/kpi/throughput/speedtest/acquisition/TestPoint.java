/*
 * Describes a speed-test server endpoint: base and full URL, IP, provider, download and file
 * paths, region, plus a JSON form. The Companion holds one lazily built GsonParser, created by
 * TestPointDbProvider on first use and shared by fromJson and TestPointHelper.toJson.
 * DefaultTestPoint is a singleton that returns fixed values. Its getUrl mirrors getBaseUrl and its
 * getDownloadPath mirrors getFilePath.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition;

import com.zalrobex.weplansdk.GsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public interface TestPoint {
    public static final Companion instance = Companion.instance;

    public static final class Companion {
        static final Companion instance = new Companion();
        private static final Lazy db$delegate = LazyKt.lazy(TestPointDbProvider.instance);
        private static final TypeToken listType = new TypeToken<List<? extends TestPoint>>() {
        };

        private Companion() {
        }

        private final GsonParser getDb() {
            return (GsonParser) db$delegate.getValue();
        }

        /**
         * Static bridge that gives TestPointHelper access to the private getDb, so both directions
         * use one parser.
         */
        public static final GsonParser accessDb(Companion companion) {
            return companion.getDb();
        }

        /**
         * A null string gives null; any other string goes to the shared parser, and the result is
         * cast to TestPoint.
         */
        public final TestPoint fromJson(String jsonTestPoint) {
            if (jsonTestPoint == null) {
                return null;
            }
            return (TestPoint) getDb().deserialize(jsonTestPoint);
        }
    }

    public static abstract class TestPointHelper {
        public static String toJson(TestPoint testPoint) {
            return Companion.accessDb(TestPoint.instance).serialize(testPoint);
        }
    }

    public final class DefaultTestPoint implements TestPoint {
        public static final DefaultTestPoint instance = new DefaultTestPoint();
        /**
         * Each check compares two different string literals, so both are false and cdnUrl is
         * always the third URL, set once when the class loads.
         */
        private static final String cdnUrl = Intrinsics.areEqual("pro", "dev") ? "https://dev-cdn-speedtest.sdk-vendor.example/" : Intrinsics.areEqual("pro", "pre") ? "https://pre-cdn-speedtest.sdk-vendor.example/" : "https://cdn-speedtest.sdk-vendor.example/";

        private DefaultTestPoint() {
        }

        @Override
        public String getUrl() {
            // Delegates instead of repeating the literal, so the full and base URL stay equal if
            // cdnUrl changes.
            return getBaseUrl();
        }

        @Override
        public String getBaseUrl() {
            return cdnUrl;
        }

        @Override
        public String getIp() {
            return "1.1.1.1";
        }

        @Override
        public String getProvider() {
            return "aws";
        }

        @Override
        public String getDownloadPath() {
            return getFilePath();
        }

        @Override
        public String getFilePath() {
            return "test/download/100MB.bin";
        }

        @Override
        public String getRegion() {
            return "eu-central-1";
        }

        @Override
        public String toJsonString() {
            return TestPoint.TestPointHelper.toJson(this);
        }
    }

    String getBaseUrl();

    String getDownloadPath();

    String getFilePath();

    String getIp();

    String getProvider();

    String getRegion();

    String getUrl();

    String toJsonString();
}
