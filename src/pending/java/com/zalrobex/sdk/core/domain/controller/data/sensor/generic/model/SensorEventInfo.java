package com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.SensorSource;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import unnamed.b64;
import unnamed.r54;

/**
 * Lists of these are stored as JSON through COMPANION.
 */
public interface SensorEventInfo {
    Companion COMPANION = Companion.INSTANCE;

    long getTimestamp();

    boolean isActive();

    SensorSource getSource();

    int getAccuracy();

    WeplanDate getDate();

    List getValues();

    final class Companion {
        static final Companion INSTANCE = new Companion();
        private static final r54 dbLazy = b64.a(SensorEventInfoDbProvider.INSTANCE);
        /**
         * Anonymous TypeToken subclass, so Gson keeps the element type List<? extends
         * SensorEventInfo> at runtime instead of an erased List.
         */
        private static final TypeToken listType = new TypeToken<List<? extends SensorEventInfo>>() {};

        private Companion() {}

        private final GsonParser getDb() {
            return (GsonParser) dbLazy.getValue();
        }

        public final String toJson(List list) {
            return getDb().toJson(list, Companion.listType);
        }

        /**
         * Never returns null. A null json, or a parse that yields null, becomes
         * Collections.EMPTY_LIST, which is immutable.
         */
        public final List fromJson(String json) {
            List list;
            if (json == null) {
                list = null;
            } else {
                list = INSTANCE.getDb().fromJson(json, Companion.listType);
            }
            if (list == null) {
                list = Collections.EMPTY_LIST;
            }
            return list;
        }
    }
}
