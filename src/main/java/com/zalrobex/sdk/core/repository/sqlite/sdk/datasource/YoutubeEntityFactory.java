/*
 * Produces empty YoutubeEntity objects; SyncableEventDataSource.Youtube hands the shared INSTANCE
 * to its superclass.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;

import unnamed.LambdaBase;
import unnamed.EntityFactory;

final class YoutubeEntityFactory extends LambdaBase implements EntityFactory<YoutubeEntity> {
    public static final YoutubeEntityFactory INSTANCE = new YoutubeEntityFactory();

    public YoutubeEntityFactory() {
        super(0);
    }

    /**
     * Each call allocates a distinct, unfilled YoutubeEntity.
     */
    @Override
    public final YoutubeEntity invoke() {
        return new YoutubeEntity();
    }
}
