package com.zalrobex.weplansdk;

import unnamed.NetworkCoverage;

/**
 * A SIM subscription tied to the account it was created with, as the user database keeps it.
 */
public interface SdkSim extends AccountInfo, SubscriptionCoverageInfo {
    int getMcc();

    int getMnc();

    String getCarrierName();

    String getDisplayName();

    String getCountryIso();

    int getSubscriptionId();

    @Override
    NetworkCoverage getNetworkCoverage();

    @Override
    NetworkCoverage getCellCoverage();

    default String getSimId() {
        return DefaultImpls.getSimId(this);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean isOptIn(SdkSim sim) {
            return AccountInfo.DefaultImpls.isOptIn(sim);
        }

        public static boolean isValid(SdkSim sim) {
            return AccountInfo.DefaultImpls.isValid(sim);
        }

        public static boolean isValidOptIn(SdkSim sim) {
            return AccountInfo.DefaultImpls.isValidOptIn(sim);
        }

        /**
         * Operator code and subscription slot, for example "21407_1".
         */
        public static String getSimId(SdkSim sim) {
            return String.valueOf(sim.getMcc()) + sim.getMnc() + '_' + sim.getSubscriptionId();
        }
    }
}
