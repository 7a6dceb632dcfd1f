package com.zalrobex.weplansdk;

import java.util.Collections;
import java.util.List;

/**
 * Where and when pings go: the hosts, whether the test runs, and when IPv6 is tried.
 */
public interface ConnectionConfig {
    int getMaxAttempts();

    List getHosts();

    boolean isIpv6Enabled();

    boolean isEnabled();

    float getProbability();

    boolean isMobileEnabled();

    /**
     * The values a key takes when it is missing from the JSON (the host, the ban time of 30 minutes and
     * the enabled flag of the first commit's older fixed ping settings, unnamed/PingConfig2, as its reader
     * unnamed/ProbingOptions gives them).
     */
    final class Default implements ConnectionConfig {
        public static final Default instance = new Default();

        private Default() {
        }

        @Override
        public int getMaxAttempts() {
            return 30;
        }

        @Override
        public List getHosts() {
            return Collections.singletonList("www.google.com");
        }

        @Override
        public boolean isIpv6Enabled() {
            return false;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public float getProbability() {
            return 0f;
        }

        @Override
        public boolean isMobileEnabled() {
            return false;
        }
    }
}
