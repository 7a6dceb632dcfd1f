/*
 * Gson type token for a list of SpeedTestResult, so the element type survives erasure.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream;

import com.zalrobex.weplansdk.SpeedTestResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SpeedTestStreamResultListType extends TypeToken<List<? extends SpeedTestResult>> {
}
