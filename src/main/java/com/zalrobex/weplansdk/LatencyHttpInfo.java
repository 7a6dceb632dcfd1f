package com.zalrobex.weplansdk;

/**
 * The HTTP latency of a speed test or of a latency KPI record ("latencyHttp" of its sync JSON). Its
 * members come with its converter (LatencyHttpInfoSerializer, not in the build yet): here it is
 * written by Gson as the record holds it.
 */
public interface LatencyHttpInfo {
}
