package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.LatencyHttpKpiSettings;
import com.zalrobex.weplansdk.LatencyHttpTestPoint;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.az3;
import unnamed.b02;
import unnamed.b64;
import unnamed.h34;
import unnamed.l43;
import unnamed.ox3;
import unnamed.r54;
import unnamed.ry3;
import unnamed.s01;
import unnamed.wx3;
import unnamed.ya3;
import unnamed.zx3;

/**
 * Converts LatencyHttpKpiSettings as a single testPointList array.
 */
public final class LatencyHttpKpiSettingsSerializer implements ItemSerializer<LatencyHttpKpiSettings> {
    public static final Companion Companion = new Companion(null);
    /**
     * The test point gson comes from TestPointGsonProvider through b64.a. Every use fetches it
     * with getValue via Companion.accessGson.
     */
    private static final r54 lazyGson = b64.a(TestPointGsonProvider.INSTANCE);
    /**
     * The TypeToken subclass keeps the element type List<? extends LatencyHttpTestPoint> for gson.
     */
    private static final Type testPointListType = new TypeToken<List<? extends LatencyHttpTestPoint>>() {}.getType();

    public static final r54 getLazyGson() {
        return lazyGson;
    }

    public static final Type getTestPointListType() {
        return testPointListType;
    }

    @Override
    public LatencyHttpKpiSettings deserialize(zx3 json, Type type, wx3 context) {
        if (json == null) {
            return null;
        }
        return new Settings((ry3) json);
    }

    @Override
    public zx3 serialize(LatencyHttpKpiSettings settings, Type type, az3 context) {
        if (settings == null) {
            return null;
        }
        ry3 json = new ry3();
        // Uses the same gson instance as Settings reads with, so written and read test points go
        // through one configuration.
        json.v("testPointList", Companion.accessGson(Companion).C(settings.getTestPointList(), testPointListType));
        return json;
    }

    public static final class Settings implements LatencyHttpKpiSettings {
        private final List testPointList;

        public Settings(ry3 json) {
            zx3 testPointListElement = json.E("testPointList");
            ox3 testPointArray;
            List list;
            if (testPointListElement != null && (testPointArray = testPointListElement.j()) != null) {
                list = (List) LatencyHttpKpiSettingsSerializer.Companion.accessGson(LatencyHttpKpiSettingsSerializer.Companion)
                        .i(testPointArray, LatencyHttpKpiSettingsSerializer.getTestPointListType());
            } else {
                list = null;
            }
            // A missing testPointList, or one whose j() gives null, falls back to
            // LatencyHttpKpiSettings.Default's list, not to an empty one. An array that is present
            // but empty stays empty.
            this.testPointList = list == null ? LatencyHttpKpiSettings.Default.INSTANCE.getTestPointList() : list;
        }

        @Override
        public List<LatencyHttpTestPoint> getTestPointList() {
            return this.testPointList;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }

        private final ya3 getGson() {
            return (ya3) LatencyHttpKpiSettingsSerializer.getLazyGson().getValue();
        }

        /**
         * Static bridge so that serialize and Settings can reach the private getGson.
         */
        public static final ya3 accessGson(Companion companion) {
            return companion.getGson();
        }
    }

    static final class TestPointGsonProvider extends h34 implements l43 {
        public static final TestPointGsonProvider INSTANCE = new TestPointGsonProvider();

        public TestPointGsonProvider() {
            super(0);
        }

        @Override
        public final ya3 invoke() {
            // Builds the gson used for test point lists, passing s01.e(LatencyHttpTestPoint.class)
            // to GsonFactory.Factory.create.
            return GsonFactory.Factory.create(s01.e(LatencyHttpTestPoint.class));
        }
    }
}
