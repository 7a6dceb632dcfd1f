/*
 * Supplies opinion-score storage in the SDK database for eight entity types, each in its own final
 * nested class. Each nested class passes its entity class and a null marker to the public
 * three-argument constructor. That constructor forwards to the private two-argument one, which
 * takes the shared SdkDatabaseHelper instance for the context. The parent class then builds the
 * DAO and serves all reads and writes for that entity's table.
 */
package com.zalrobex.sdk.core.repository.sqlite.score.datasource;

import android.content.Context;

import com.zalrobex.sdk.core.database.sdk.SdkDatabaseHelper;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LatencyHttpEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;
import com.zalrobex.weplansdk.OpinionScoreEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseOpinionScoreDataSource<RAW extends OpinionScoreEntity> extends DefaultOpinionScoreDataSource<RAW> {

    /**
     * Speed test scores, bound to SpeedTestEntity's table. Like its siblings, it passes null as
     * the marker because the marker value is never read.
     */
    public static final class SpeedTest extends BaseOpinionScoreDataSource<SpeedTestEntity> {
        public SpeedTest(Context context) {
            super(context, SpeedTestEntity.class, null);
        }
    }
    /**
     * Trace route scores, bound to TraceRouteEntity's table.
     */
    public static final class TraceRoute extends BaseOpinionScoreDataSource<TraceRouteEntity> {
        public TraceRoute(Context context) {
            super(context, TraceRouteEntity.class, null);
        }
    }
    /**
     * Ping scores, bound to PingEntity's table.
     */
    public static final class Ping extends BaseOpinionScoreDataSource<PingEntity> {
        public Ping(Context context) {
            super(context, PingEntity.class, null);
        }
    }
    public static final class LatencyHttp extends BaseOpinionScoreDataSource<LatencyHttpEntity> {
        public LatencyHttp(Context context) {
            super(context, LatencyHttpEntity.class, null);
        }
    }
    /**
     * Web scores, bound to WebEntity's table.
     */
    public static final class Web extends BaseOpinionScoreDataSource<WebEntity> {
        public Web(Context context) {
            super(context, WebEntity.class, null);
        }
    }
    public static final class Youtube extends BaseOpinionScoreDataSource<YoutubeEntity> {
        public Youtube(Context context) {
            super(context, YoutubeEntity.class, null);
        }
    }
    public static final class Video extends BaseOpinionScoreDataSource<VideoEntity> {
        public Video(Context context) {
            super(context, VideoEntity.class, null);
        }
    }

    /**
     * Phone call scores follow the same pattern: the entity class alone selects the table, and the
     * context only locates the shared database helper.
     */
    public static final class PhoneCall extends
        BaseOpinionScoreDataSource<PhoneCallEntity> {

        public PhoneCall(Context context) {
            super(context, PhoneCallEntity.class, null);
        }
    }

    /**
     * Resolves the helper from the context and hands it, together with the entity class, to the
     * parent constructor, which fetches the DAO immediately. The database helper must therefore be
     * obtainable when any nested class is created.
     */
    private BaseOpinionScoreDataSource(Context context,
                                       Class<RAW> entityClass) {
        super(entityClass, SdkDatabaseHelper.Companion.getInstance(context));
    }

    // The marker argument only sets this constructor apart from the private one
    public BaseOpinionScoreDataSource(Context context,
                                      Class<RAW> entityClass,
                                      DefaultConstructorMarker marker) {
        // Delegates without inspecting the marker, so the null that every nested class passes has
        // no effect on behaviour.
        this(context, entityClass);
    }
}
