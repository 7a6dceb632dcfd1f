package com.zalrobex.weplansdk;

import kotlin.collections.CollectionsKt;

/**
 * The SIM's connection status when an event was taken. Rows keep it as JSON text
 * (SyncableEntity's sim_connection_status column): toJsonString writes it and Companion.fromJson
 * reads it back with the type's item serializer, if one is registered (SimConnectionStatusSerializer).
 */
public interface SimConnectionStatus {
    SubscriptionType getSubscriptionType();

    String getSimOperatorName();

    String getSimOperator();

    String getSimCountryIso();

    String getNetworkOperatorName();

    String getNetworkOperator();

    String getNetworkCountryIso();

    String getLatestNetworkCountryIso();

    NetworkType getPreferredNetwork();

    boolean isValid();

    String getDescription();

    String getKey();

    Integer getSimMcc();

    Integer getSimMnc();

    Integer getNetworkMcc();

    Integer getNetworkMnc();

    String toJsonString();

    Companion Companion = new Companion();

    final class Companion {
        private Companion() {
        }

        /** Null when the text is no status that the registered serializer reads. */
        public SimConnectionStatus fromJson(String json) {
            try {
                return GsonFactory.Companion.create(CollectionsKt.listOf(SimConnectionStatus.class))
                        .fromJson(json, SimConnectionStatus.class);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    /** The status of a row that has none stored, or one that cannot be read. */
    final class Unknown implements SimConnectionStatus {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
        }

        @Override
        public SubscriptionType getSubscriptionType() {
            return SubscriptionType.Unknown;
        }

        @Override
        public String getSimOperatorName() {
            return "";
        }

        @Override
        public String getSimOperator() {
            return "";
        }

        @Override
        public String getSimCountryIso() {
            return "";
        }

        @Override
        public String getNetworkOperatorName() {
            return "";
        }

        @Override
        public String getNetworkOperator() {
            return "";
        }

        @Override
        public String getNetworkCountryIso() {
            return "";
        }

        @Override
        public String getLatestNetworkCountryIso() {
            return "";
        }

        @Override
        public NetworkType getPreferredNetwork() {
            return NetworkType.Unknown;
        }

        @Override
        public boolean isValid() {
            return DefaultImpls.isValid(this);
        }

        @Override
        public String getDescription() {
            return DefaultImpls.getDescription(this);
        }

        @Override
        public String getKey() {
            return DefaultImpls.getKey(this);
        }

        @Override
        public Integer getSimMcc() {
            return DefaultImpls.getSimMcc(this);
        }

        @Override
        public Integer getSimMnc() {
            return DefaultImpls.getSimMnc(this);
        }

        @Override
        public Integer getNetworkMcc() {
            return DefaultImpls.getNetworkMcc(this);
        }

        @Override
        public Integer getNetworkMnc() {
            return DefaultImpls.getNetworkMnc(this);
        }

        @Override
        public String toJsonString() {
            return DefaultImpls.toJsonString(this);
        }
    }

    /**
     * Members computed from the others (written here from SimConnectionStatusSerializer). An operator code
     * is the country code (its first three digits) followed by the network code, as TelephonyManager gives
     * it; the key, description and validity rule are in no file (invented here: the status is valid when
     * the SIM's operator code has both parts).
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean isValid(SimConnectionStatus status) {
            return getSimMcc(status) != null && getSimMnc(status) != null;
        }

        public static String getDescription(SimConnectionStatus status) {
            return status.getSimOperatorName() + " (" + status.getSimOperator() + ", " + status.getSimCountryIso() + ") on "
                    + status.getNetworkOperatorName() + " (" + status.getNetworkOperator() + ", " + status.getNetworkCountryIso() + ")";
        }

        public static String getKey(SimConnectionStatus status) {
            return status.getSubscriptionType().getValue() + "_" + status.getSimOperator() + "_" + status.getNetworkOperator();
        }

        public static Integer getSimMcc(SimConnectionStatus status) {
            return codePart(status.getSimOperator(), true);
        }

        public static Integer getSimMnc(SimConnectionStatus status) {
            return codePart(status.getSimOperator(), false);
        }

        public static Integer getNetworkMcc(SimConnectionStatus status) {
            return codePart(status.getNetworkOperator(), true);
        }

        public static Integer getNetworkMnc(SimConnectionStatus status) {
            return codePart(status.getNetworkOperator(), false);
        }

        /** The country (first three digits) or network part of an operator code, null when it has none. */
        private static Integer codePart(String operator, boolean country) {
            if (operator == null || operator.length() < 5) {
                return null;
            }
            try {
                return Integer.valueOf(country ? operator.substring(0, 3) : operator.substring(3));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public static String toJsonString(SimConnectionStatus status) {
            return GsonFactory.Companion.create(CollectionsKt.listOf(SimConnectionStatus.class))
                    .toJson(status, SimConnectionStatus.class);
        }
    }
}
