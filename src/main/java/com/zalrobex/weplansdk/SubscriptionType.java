package com.zalrobex.weplansdk;

/**
 * Written here from its caller (SimConnectionStatusSerializer): the kind of a SIM's subscription, stored as
 * its code under "subscriptionType". No file names a kind other than Unknown nor gives the codes, so only
 * Unknown is here (code -1, invented here, as NetworkType's).
 */
public enum SubscriptionType {
    Unknown(-1);

    public static final Companion Companion = new Companion();

    private final int value;

    SubscriptionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The kind with the code, null for a code that no kind has. */
        public SubscriptionType fromValue(int value) {
            for (SubscriptionType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
