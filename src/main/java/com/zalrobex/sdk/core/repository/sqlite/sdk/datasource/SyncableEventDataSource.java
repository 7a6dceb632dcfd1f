package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.SyncableEventSdkDataOrmLiteDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.GlobalThroughputEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.IndoorEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LatencyHttpEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SyncableEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;
import com.zalrobex.weplansdk.GlobalThroughputSnapshot;
import com.zalrobex.weplansdk.IndoorSnapshot;
import com.zalrobex.weplansdk.LatencyHttpSnapshot;
import com.zalrobex.weplansdk.PhoneCallSnapshot;
import com.zalrobex.weplansdk.PingSnapshot;
import com.zalrobex.weplansdk.Snapshot;
import com.zalrobex.weplansdk.SpeedTestSnapshot;
import com.zalrobex.weplansdk.TraceRouteSnapshot;
import com.zalrobex.weplansdk.VideoSnapshot;
import com.zalrobex.weplansdk.WebSnapshot;
import com.zalrobex.weplansdk.YoutubeSnapshot;

import unnamed.EntityFactory;

/**
 * Cut copy of the first commit's SyncableEventDataSource (src/pending, same path): the base and the
 * stores of the ping, the global throughput, the indoor readings, the HTTP latency, the phone call, the
 * speed test, the trace route, the video, the web and YouTube. The whole file replaces this one once the
 * other kinds' entities are in.
 *
 * Base for the syncable event stores. The bounds tie each ENTITY to the SNAPSHOT type it wraps, so
 * a store cannot mix entity and snapshot kinds.
 */
public abstract class SyncableEventDataSource<ENTITY extends SyncableEntity<SNAPSHOT>, SNAPSHOT extends Snapshot> extends SyncableEventSdkDataOrmLiteDataSource<ENTITY, SNAPSHOT> {

    /**
     * Private, so only the nested classes in this file can extend it. A new event kind needs a
     * nested class here plus a factory that builds that class's entity type.
     */
    private SyncableEventDataSource(Context context, EntityFactory<ENTITY> entityFactory) {
        super(context, entityFactory);
    }

    /**
     * Abstract even though it declares nothing new here. It can only be used through a subclass.
     */
    public static abstract class Ping extends SyncableEventDataSource<PingEntity, PingSnapshot> {
        public Ping(Context context) {
            super(context, PingEntityFactory.INSTANCE);
        }
    }

    /**
     * The final classes below are complete stores. Each only binds its entity/snapshot pair and
     * passes the matching shared factory.
     */
    public static final class GlobalThroughput extends SyncableEventDataSource<GlobalThroughputEntity, GlobalThroughputSnapshot> {
        public GlobalThroughput(Context context) {
            super(context, GlobalThroughputEntityFactory.INSTANCE);
        }
    }

    public static final class Indoor extends SyncableEventDataSource<IndoorEntity, IndoorSnapshot> {
        public Indoor(Context context) {
            super(context, IndoorEntityFactory.INSTANCE);
        }
    }

    public static final class LatencyHttp extends SyncableEventDataSource<LatencyHttpEntity, LatencyHttpSnapshot> {
        public LatencyHttp(Context context) {
            super(context, LatencyHttpEntityFactory.INSTANCE);
        }
    }

    public static final class PhoneCall extends SyncableEventDataSource<PhoneCallEntity, PhoneCallSnapshot> {
        public PhoneCall(Context context) {
            super(context, PhoneCallEntityFactory.INSTANCE);
        }
    }

    public static final class SpeedTest extends SyncableEventDataSource<SpeedTestEntity, SpeedTestSnapshot> {
        public SpeedTest(Context context) {
            super(context, SpeedTestEntityFactory.INSTANCE);
        }
    }

    public static final class TraceRoute extends SyncableEventDataSource<TraceRouteEntity, TraceRouteSnapshot> {
        public TraceRoute(Context context) {
            super(context, TraceRouteEntityFactory.INSTANCE);
        }
    }

    public static final class Video extends SyncableEventDataSource<VideoEntity, VideoSnapshot> {
        public Video(Context context) {
            super(context, VideoEntityFactory.INSTANCE);
        }
    }

    public static final class Web extends SyncableEventDataSource<WebEntity, WebSnapshot> {
        public Web(Context context) {
            super(context, WebEntityFactory.INSTANCE);
        }
    }

    public static final class Youtube extends SyncableEventDataSource<YoutubeEntity, YoutubeSnapshot> {
        public Youtube(Context context) {
            super(context, YoutubeEntityFactory.INSTANCE);
        }
    }
}
