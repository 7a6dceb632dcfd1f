/*
 * Converts a KpiSyncPolicy to and from a JSON object holding two times, three limits and a
 * serialization method code. serialize copies the getters at once, leaves out collectionLimit when
 * it is not positive, and writes the method as its integer value. deserialize wraps the object in
 * SyncPolicy, which gives each field its own lazy holder backed by a nested reader. Each reader
 * runs once, on the first call to its getter. The timeNetwork, timeWifi and itemLimit readers have
 * no fallback; the other three fall back to 0, SerializationMethod.Unknown and the
 * NeighbouringCells default limit.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.KpiSyncPolicy;
import com.zalrobex.weplansdk.NeighbouringCells;
import com.zalrobex.weplansdk.SerializationMethod;

import java.lang.reflect.Type;

public final class KpiSyncPolicySerializer implements ItemSerializer<KpiSyncPolicy> {
    public static final Companion Companion = new Companion(null);

    @Override
    public KpiSyncPolicy deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // Only the cast happens here; each field is parsed when its getter is first called.
        return new SyncPolicy((JsonObject) json);
    }

    @Override
    public JsonElement serialize(KpiSyncPolicy policy, Type type, JsonSerializationContext context) {
        if (policy == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("timeNetwork", policy.getTimeNetwork());
        json.addProperty("timeWifi", policy.getTimeWifi());
        json.addProperty("itemLimit", policy.getItemLimit());
        int collectionLimit = policy.getCollectionLimit();
        // The collection limit is only written when one is set
        if (collectionLimit > 0) {
            // Leaving the key out pairs with CollectionLimitReader, which reads a missing key as
            // 0. A limit of 0 therefore survives a round trip, and a negative limit such as -3
            // comes back as 0.
            json.addProperty("collectionLimit", collectionLimit);
        }
        // The enum is stored as its numeric value; SerializationMethodReader maps that number back
        // through SerializationMethod.Companion.fromValue.
        json.addProperty("serializationMethod", policy.getSerializationMethod().getValue());
        json.addProperty("neighbouringCellsLimit", policy.getNeighbouringCellsLimit());
        return json;
    }

    /**
     * Keeps the JsonObject through its readers and parses each of the six values on demand, so a
     * field that is never queried is never parsed.
     */
    public static final class SyncPolicy implements KpiSyncPolicy {
        private final Lazy timeNetwork;
        private final Lazy timeWifi;
        private final Lazy itemLimit;
        private final Lazy collectionLimit;
        private final Lazy serializationMethod;
        private final Lazy neighbouringCellsLimit;

        /**
         * Values come from each reader's invoke through the holder built by LazyKt.lazy, and the
         * accessors below fetch them with getValue.
         */
        public SyncPolicy(JsonObject json) {
            // The order of these lines has no effect, since no reader runs until its getter is
            // called.
            this.timeNetwork = LazyKt.lazy(new TimeNetworkReader(json));
            this.timeWifi = LazyKt.lazy(new TimeWifiReader(json));
            this.itemLimit = LazyKt.lazy(new ItemLimitReader(json));
            this.collectionLimit = LazyKt.lazy(new CollectionLimitReader(json));
            this.serializationMethod = LazyKt.lazy(new SerializationMethodReader(json));
            this.neighbouringCellsLimit = LazyKt.lazy(new NeighbouringCellsLimitReader(json));
        }

        /**
         * Holder values come back boxed, so each accessor unboxes through Number to the int or
         * long the interface returns.
         */
        private final int collectionLimit() {
            return ((Number) collectionLimit.getValue()).intValue();
        }

        private final int itemLimit() {
            return ((Number) itemLimit.getValue()).intValue();
        }

        private final int neighbouringCellsLimit() {
            return ((Number) neighbouringCellsLimit.getValue()).intValue();
        }

        private final long timeNetwork() {
            return ((Number) timeNetwork.getValue()).longValue();
        }

        private final SerializationMethod serializationMethod() {
            return (SerializationMethod) serializationMethod.getValue();
        }

        private final long timeWifi() {
            return ((Number) timeWifi.getValue()).longValue();
        }

        @Override
        public long getTimeNetwork() {
            return timeNetwork();
        }

        @Override
        public int getNeighbouringCellsLimit() {
            return neighbouringCellsLimit();
        }

        @Override
        public int getCollectionLimit() {
            return collectionLimit();
        }

        @Override
        public int getItemLimit() {
            return itemLimit();
        }

        @Override
        public long getTimeWifi() {
            return timeWifi();
        }

        @Override
        public SerializationMethod getSerializationMethod() {
            return serializationMethod();
        }

        static final class TimeNetworkReader extends Lambda implements Function0 {
            final JsonObject json;

            public TimeNetworkReader(JsonObject json) {
                super(0);
                this.json = json;
            }

            @Override
            public final Long invoke() {
                // No fallback: timeNetwork must be present and readable by getAsLong when
                // getTimeNetwork is first called.
                return this.json.get("timeNetwork").getAsLong();
            }
        }

        static final class TimeWifiReader extends Lambda implements Function0 {
            final JsonObject json;

            public TimeWifiReader(JsonObject json) {
                super(0);
                this.json = json;
            }

            @Override
            public final Long invoke() {
                // Same rule as timeNetwork; timeWifi has no default.
                return this.json.get("timeWifi").getAsLong();
            }
        }

        static final class ItemLimitReader extends Lambda implements Function0 {
            final JsonObject json;

            public ItemLimitReader(JsonObject json) {
                super(0);
                this.json = json;
            }

            @Override
            public final Integer invoke() {
                // itemLimit has no default either, unlike collectionLimit and
                // neighbouringCellsLimit.
                return this.json.get("itemLimit").getAsInt();
            }
        }

        static final class CollectionLimitReader extends Lambda implements Function0 {
            final JsonObject json;

            public CollectionLimitReader(JsonObject json) {
                super(0);
                this.json = json;
            }

            @Override
            public final Integer invoke() {
                JsonElement element = this.json.get("collectionLimit");
                // An absent key gives 0, the value serialize treats as unset and leaves out.
                return element == null ? 0 : element.getAsInt();
            }
        }

        static final class SerializationMethodReader extends Lambda implements Function0 {
            final JsonObject json;

            public SerializationMethodReader(JsonObject json) {
                super(0);
                this.json = json;
            }

            @Override
            public final SerializationMethod invoke() {
                JsonElement element = this.json.get("serializationMethod");
                SerializationMethod method;
                // Two cases end in Unknown: a missing key, and a stored number for which fromValue
                // returns null.
                if (element == null) {
                    method = null;
                } else {
                    int value = element.getAsInt();
                    method = SerializationMethod.Companion.fromValue(value);
                }
                return method == null ? SerializationMethod.Unknown : method;
            }
        }

        static final class NeighbouringCellsLimitReader extends Lambda implements Function0 {
            final JsonObject json;

            public NeighbouringCellsLimitReader(JsonObject json) {
                super(0);
                this.json = json;
            }

            @Override
            public final Integer invoke() {
                JsonElement element = this.json.get("neighbouringCellsLimit");
                Integer limit;
                if (element == null) {
                    limit = null;
                } else {
                    limit = element.getAsInt();
                }
                // Only a missing key takes NeighbouringCells.Default's limit; any value that is
                // present, 0 included, is kept as given.
                return limit == null ? NeighbouringCells.Default.INSTANCE.getLimit() : limit.intValue();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
