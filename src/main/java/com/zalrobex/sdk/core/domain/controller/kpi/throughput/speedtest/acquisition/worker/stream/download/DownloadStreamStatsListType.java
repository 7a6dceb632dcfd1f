/*
 * Gson type token for a list of StreamStats, keeping the element type at runtime.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download;

import com.zalrobex.weplansdk.StreamStats;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DownloadStreamStatsListType extends TypeToken<List<? extends StreamStats>> {
}
