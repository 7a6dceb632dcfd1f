package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.SyncableEventSdkDataOrmLiteDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LatencyHttpEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SyncableEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;
import com.zalrobex.weplansdk.LatencyHttpSnapshot;
import com.zalrobex.weplansdk.Snapshot;
import com.zalrobex.weplansdk.SpeedTestSnapshot;
import com.zalrobex.weplansdk.TraceRouteSnapshot;
import com.zalrobex.weplansdk.VideoSnapshot;
import com.zalrobex.weplansdk.WebSnapshot;
import com.zalrobex.weplansdk.YoutubeSnapshot;

import unnamed.EntityFactory;

/**
 * Cut copy of the first commit's SyncableEventDataSource (src/pending, same path): the base and the
 * stores of the HTTP latency, the speed test, the trace route, the video, the web and YouTube. The whole file replaces this one once the other kinds' entities are in.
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

    public static final class LatencyHttp extends SyncableEventDataSource<LatencyHttpEntity, LatencyHttpSnapshot> {
        public LatencyHttp(Context context) {
            super(context, LatencyHttpEntityFactory.INSTANCE);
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
