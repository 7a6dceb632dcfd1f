package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult;

/**
 * The results of a speed test (SpeedTestSyncable.getSpeedTest): ICMP ping, HTTP latency, download
 * and upload, each null when that phase gave none.
 */
public interface SpeedTestInfo {
    PingMetrics getPingIcmpInfo();

    LatencyHttpInfo getLatencyHttpInfo();

    DownloadSpeedTestStreamResult getDownloadResult();

    UploadSpeedTestStreamResult getUploadResult();
}
