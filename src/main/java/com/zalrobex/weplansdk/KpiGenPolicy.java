package com.zalrobex.weplansdk;

/**
 * Whether a KPI generates records (KpiGenPolicySerializer): enabled, and whether its records are filtered by
 * georeference.
 */
public interface KpiGenPolicy {

    boolean isEnabled();

    boolean hasGeoreferenceFilter();

    boolean shouldGenerate(Snapshot snapshot);

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * An enabled KPI generates a record for the snapshot. The georeference filter applies to a record's
         * location, which a Snapshot does not hold, so it does not enter here.
         */
        public static boolean shouldGenerate(KpiGenPolicy policy, Snapshot snapshot) {
            return policy.isEnabled();
        }
    }
}
