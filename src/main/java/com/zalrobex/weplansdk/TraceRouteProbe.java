package com.zalrobex.weplansdk;

/**
 * Read and written by TraceRouteResultSerializer (the members it uses).
 */
public interface TraceRouteProbe {
    boolean isSuccess();
    TraceRouteProbeResult getResult();

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * A probe succeeds when it got an answer.
         */
        public static boolean isSuccess(TraceRouteProbe value) {
            return value.getResult() != null;
        }
    }
}
