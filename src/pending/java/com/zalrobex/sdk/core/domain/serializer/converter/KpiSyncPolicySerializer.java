package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.KpiSyncPolicy;
import com.zalrobex.weplansdk.NeighbouringCells;
import com.zalrobex.weplansdk.SerializationMethod;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.b64;
import unnamed.h34;
import unnamed.l43;
import unnamed.r54;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Converts KpiSyncPolicy. Times are longs, limits are ints, and serializationMethod is written as
 * its integer value.
 */
public final class KpiSyncPolicySerializer implements ItemSerializer<KpiSyncPolicy> {
    public static final Companion Companion = new Companion(null);

    @Override
    public KpiSyncPolicy deserialize(zx3 json, Type type, wx3 context) {
        if (json == null) {
            return null;
        }
        return new SyncPolicy((ry3) json);
    }

    @Override
    public zx3 serialize(KpiSyncPolicy policy, Type type, az3 context) {
        if (policy == null) {
            return null;
        }
        ry3 json = new ry3();
        json.y("timeNetwork", policy.getTimeNetwork());
        json.y("timeWifi", policy.getTimeWifi());
        json.y("itemLimit", policy.getItemLimit());
        // An absent key reads back as 0, so any non-positive limit comes back as 0 after a round
        // trip. For example, -3 is not written and then reads as 0.
        int collectionLimit = policy.getCollectionLimit();
        // The collection limit is only written when one is set
        if (collectionLimit > 0) {
            json.y("collectionLimit", collectionLimit);
        }
        // This is mapped back through SerializationMethod.Companion.fromValue on read. A value
        // with no match reads back as Unknown.
        json.y("serializationMethod", policy.getSerializationMethod().getValue());
        json.y("neighbouringCellsLimit", policy.getNeighbouringCellsLimit());
        return json;
    }

    public static final class SyncPolicy implements KpiSyncPolicy {
        private final r54 timeNetwork;
        private final r54 timeWifi;
        private final r54 itemLimit;
        private final r54 collectionLimit;
        private final r54 serializationMethod;
        private final r54 neighbouringCellsLimit;

        /**
         * Values come from each reader's invoke through the holder built by b64.a, and the
         * accessors below fetch them with getValue.
         */
        public SyncPolicy(ry3 json) {
            this.timeNetwork = b64.a(new TimeNetworkReader(json));
            this.timeWifi = b64.a(new TimeWifiReader(json));
            this.itemLimit = b64.a(new ItemLimitReader(json));
            this.collectionLimit = b64.a(new CollectionLimitReader(json));
            this.serializationMethod = b64.a(new SerializationMethodReader(json));
            this.neighbouringCellsLimit = b64.a(new NeighbouringCellsLimitReader(json));
        }

        /**
         * Holder values are boxed. Going through Number lets the Integer and Long readers share
         * one unboxing path.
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

        static final class TimeNetworkReader extends h34 implements l43 {
            final ry3 json;

            public TimeNetworkReader(ry3 json) {
                super(0);
                this.json = json;
            }

            @Override
            public final Long invoke() {
                return this.json.E("timeNetwork").o();
            }
        }

        static final class TimeWifiReader extends h34 implements l43 {
            final ry3 json;

            public TimeWifiReader(ry3 json) {
                super(0);
                this.json = json;
            }

            @Override
            public final Long invoke() {
                return this.json.E("timeWifi").o();
            }
        }

        static final class ItemLimitReader extends h34 implements l43 {
            final ry3 json;

            public ItemLimitReader(ry3 json) {
                super(0);
                this.json = json;
            }

            @Override
            public final Integer invoke() {
                return this.json.E("itemLimit").e();
            }
        }

        static final class CollectionLimitReader extends h34 implements l43 {
            final ry3 json;

            public CollectionLimitReader(ry3 json) {
                super(0);
                this.json = json;
            }

            @Override
            public final Integer invoke() {
                zx3 element = this.json.E("collectionLimit");
                // A missing key gives 0, the same value the serializer leaves out.
                return element == null ? 0 : element.e();
            }
        }

        static final class SerializationMethodReader extends h34 implements l43 {
            final ry3 json;

            public SerializationMethodReader(ry3 json) {
                super(0);
                this.json = json;
            }

            @Override
            public final SerializationMethod invoke() {
                zx3 element = this.json.E("serializationMethod");
                SerializationMethod method;
                if (element == null) {
                    method = null;
                } else {
                    int value = element.e();
                    method = SerializationMethod.Companion.fromValue(value);
                }
                // A missing key and a value that fromValue does not map both end as
                // SerializationMethod.Unknown. This reader never returns null.
                return method == null ? SerializationMethod.Unknown : method;
            }
        }

        static final class NeighbouringCellsLimitReader extends h34 implements l43 {
            final ry3 json;

            public NeighbouringCellsLimitReader(ry3 json) {
                super(0);
                this.json = json;
            }

            @Override
            public final Integer invoke() {
                zx3 element = this.json.E("neighbouringCellsLimit");
                Integer limit;
                if (element == null) {
                    limit = null;
                } else {
                    limit = element.e();
                }
                // A missing key falls back to NeighbouringCells.Default's limit, not to 0.
                return limit == null ? NeighbouringCells.Default.INSTANCE.getLimit() : limit.intValue();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }
    }
}
