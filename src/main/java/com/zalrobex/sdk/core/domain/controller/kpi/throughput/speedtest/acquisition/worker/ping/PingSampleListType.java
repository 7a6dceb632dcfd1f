/*
 * Gson type token for a list of PingSample, keeping the element type at runtime.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.ping;

import com.zalrobex.weplansdk.PingSample;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PingSampleListType extends TypeToken<List<? extends PingSample>> {
}
