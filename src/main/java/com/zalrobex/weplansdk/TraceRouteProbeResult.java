package com.zalrobex.weplansdk;

/**
 * Read and written by TraceRouteResultSerializer (the members it uses).
 */
public interface TraceRouteProbeResult {
    String getName();
    String getIp();
    double getRtt();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class EmptyTraceRouteProbeResult implements TraceRouteProbeResult {
        public static final EmptyTraceRouteProbeResult INSTANCE = new EmptyTraceRouteProbeResult();

        private EmptyTraceRouteProbeResult() {
        }

        @Override
        public String getName() {
            return "";
        }

        @Override
        public String getIp() {
            return "";
        }

        @Override
        public double getRtt() {
            return 0.0;
        }
    }
}
