/*
 * Produces empty VideoEntity objects; SyncableEventDataSource.Video hands the shared INSTANCE to
 * its superclass.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity;

import unnamed.LambdaBase;
import unnamed.EntityFactory;

final class VideoEntityFactory extends LambdaBase implements EntityFactory<VideoEntity> {
    public static final VideoEntityFactory INSTANCE = new VideoEntityFactory();

    public VideoEntityFactory() {
        super(0);
    }

    /**
     * Every call returns a new VideoEntity.
     */
    @Override
    public final VideoEntity invoke() {
        return new VideoEntity();
    }
}
