/*
 * Defines a sensor event (timestamp, active flag, source sensor, accuracy, date and values) and a
 * companion that turns lists of events into JSON and back. Both directions use one GsonParser and
 * one shared list TypeToken. SensorEventInfoDbProvider builds the parser on the first getDb call,
 * and dbLazy reuses it after that.
 */
package com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.SensorInfo;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;


public interface SensorEventInfo {
    Companion COMPANION = Companion.INSTANCE;

    long getTimestamp();

    boolean isActive();

    SensorInfo getSource();

    int getAccuracy();

    WeplanDate getDate();

    List getValues();

    final class Companion {
        static final Companion INSTANCE = new Companion();
        private static final Lazy dbLazy = LazyKt.lazy(SensorEventInfoDbProvider.INSTANCE);
        private static final TypeToken listType = new TypeToken<List<? extends SensorEventInfo>>() {};

        private Companion() {}

        private final GsonParser getDb() {
            return (GsonParser) dbLazy.getValue();
        }

        public final String toJson(List list) {
            return getDb().serializeList(list, Companion.listType);
        }

        public final List fromJson(String json) {
            List list;
            if (json == null) {
                list = null;
            } else {
                list = INSTANCE.getDb().deserializeList(json, Companion.listType);
            }
            // A null json and a null parse result both end here, so callers get the immutable
            // Collections.EMPTY_LIST instead of null.
            if (list == null) {
                list = Collections.EMPTY_LIST;
            }
            return list;
        }
    }
}
