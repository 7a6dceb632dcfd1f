/*
 * Groups the SQLite-backed data sources for each kind of syncable event, pairing an entity type
 * with its snapshot type. Each nested class takes only a Context and passes it, with the singleton
 * factory for its entity, to the private constructor. That constructor forwards both to
 * SyncableEventSdkDataOrmLiteDataSource. Nine of the eleven nested sources are final; LocationCell
 * and Ping are abstract and need a concrete subclass before use.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.SyncableEventSdkDataOrmLiteDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.GlobalThroughputEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.IndoorEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LatencyHttpEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationCellEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SyncableEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;
import com.zalrobex.weplansdk.PhoneCallSnapshot;
import com.zalrobex.weplansdk.YoutubeSnapshot;
import com.zalrobex.weplansdk.GlobalThroughputSnapshot;
import com.zalrobex.weplansdk.LocationCellQuery;
import com.zalrobex.weplansdk.Snapshot;
import com.zalrobex.weplansdk.IndoorSnapshot;
import com.zalrobex.weplansdk.LatencyHttpSnapshot;
import com.zalrobex.weplansdk.PingSnapshot;
import com.zalrobex.weplansdk.VideoSnapshot;
import com.zalrobex.weplansdk.SpeedTestSnapshot;
import com.zalrobex.weplansdk.LatestLocationCellProvider;
import com.zalrobex.weplansdk.LocationCellSnapshot;
import com.zalrobex.weplansdk.LatestLocationCell;
import com.zalrobex.weplansdk.WebSnapshot;
import com.zalrobex.weplansdk.TraceRouteSnapshot;

import unnamed.EntityFactory;

/**
 * The ENTITY bound ties each entity to the same SNAPSHOT type, so a source cannot pair an entity
 * with another snapshot class.
 */
public abstract class SyncableEventDataSource<ENTITY extends SyncableEntity<SNAPSHOT>, SNAPSHOT extends Snapshot> extends SyncableEventSdkDataOrmLiteDataSource<ENTITY, SNAPSHOT> {

    /**
     * Private, so only the nested classes below can extend this type; a new event kind needs a
     * nested class here plus its entity factory.
     */
    private SyncableEventDataSource(Context context, EntityFactory<ENTITY> entityFactory) {
        super(context, entityFactory);
    }

    /**
     * Also acts as a LatestLocationCellProvider, leaving the latest-cell lookup to a concrete
     * subclass.
     */
    public static abstract class LocationCell extends SyncableEventDataSource<LocationCellEntity, LocationCellSnapshot> implements LatestLocationCellProvider {
        public LocationCell(Context context) {
            super(context, LocationCellEntityFactory.INSTANCE);
        }

        /**
         * Abstract here; the implementing subclass decides how query, the from and to bounds,
         * tolerance and filter select the returned LatestLocationCell.
         */
        @Override
        public abstract LatestLocationCell getLatest(LocationCellQuery query, long from, long to, long tolerance, String filter);
    }

    /**
     * Declares nothing beyond its constructor yet is abstract, so it is created only through a
     * subclass.
     */
    public static abstract class Ping extends SyncableEventDataSource<PingEntity, PingSnapshot> {
        public Ping(Context context) {
            super(context, PingEntityFactory.INSTANCE);
        }
    }

    /**
     * Final with nothing beyond the constructor: all storage behaviour comes from the superclass,
     * typed to GlobalThroughputEntity and GlobalThroughputSnapshot.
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

    /**
     * Because EntityFactory is generic, passing a factory for any entity class other than
     * TraceRouteEntity fails to compile.
     */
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

    /**
     * Like the other final sources, it relies wholly on the superclass and hands it
     * YoutubeEntityFactory.INSTANCE.
     */
    public static final class Youtube extends SyncableEventDataSource<YoutubeEntity, YoutubeSnapshot> {
        public Youtube(Context context) {
            super(context, YoutubeEntityFactory.INSTANCE);
        }
    }
}
