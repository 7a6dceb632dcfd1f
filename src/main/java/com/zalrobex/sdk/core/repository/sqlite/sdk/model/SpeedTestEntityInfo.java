package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.SpeedTestInfo;

/**
 * The results of a stored speed test (SpeedTestEntity.getSpeedTest), read from the entity's phase
 * columns on each call; a phase whose column is null gives null.
 */
final class SpeedTestEntityInfo implements SpeedTestInfo {
    private final SpeedTestEntity entity;

    SpeedTestEntityInfo(SpeedTestEntity entity) {
        this.entity = entity;
    }

    @Override
    public PingMetrics getPingIcmpInfo() {
        String json = SpeedTestEntity.pingIcmpOf(entity);
        return json == null ? null : (PingMetrics) GsonFactory.Companion.create(PingMetrics.class).deserialize(json);
    }

    @Override
    public LatencyHttpInfo getLatencyHttpInfo() {
        String json = SpeedTestEntity.pingOf(entity);
        return json == null ? null : (LatencyHttpInfo) GsonFactory.Companion.create(LatencyHttpInfo.class).deserialize(json);
    }

    @Override
    public DownloadSpeedTestStreamResult getDownloadResult() {
        return DownloadSpeedTestStreamResult.instance.fromJson(SpeedTestEntity.downloadOf(entity));
    }

    @Override
    public UploadSpeedTestStreamResult getUploadResult() {
        return UploadSpeedTestStreamResult.COMPANION.toUploadSpeedTestStreamResult(SpeedTestEntity.uploadOf(entity));
    }
}
