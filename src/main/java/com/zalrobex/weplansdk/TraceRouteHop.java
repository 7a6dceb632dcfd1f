package com.zalrobex.weplansdk;

import java.util.Collections;
import java.util.List;

/**
 * Read and written by TraceRouteResultSerializer (the members it uses).
 */
public interface TraceRouteHop {
    int getHopNumber();
    List<TraceRouteProbe> getProbes();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class EmptyTraceRouteHop implements TraceRouteHop {
        public static final EmptyTraceRouteHop INSTANCE = new EmptyTraceRouteHop();

        private EmptyTraceRouteHop() {
        }

        @Override
        public int getHopNumber() {
            return 0;
        }

        @Override
        public List<TraceRouteProbe> getProbes() {
            return Collections.emptyList();
        }
    }
}
