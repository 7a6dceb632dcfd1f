/*
 * Subclasses TypeToken so the List<? extends UploadStreamStat> type argument survives erasure and
 * Gson can read it at runtime.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload;

import com.zalrobex.weplansdk.UploadStreamStat;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UploadStreamStatsListType extends TypeToken<List<? extends UploadStreamStat>> {}
