package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

/**
 * AWS credentials with the date they expire (BasicAmazonCredentialsSerializer).
 */
public interface AmazonCredentials {

    String getKey();

    String getSecret();

    WeplanDate getExpireDate();

    boolean isAvailable();

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** A key is given and has not expired. */
        public static boolean isAvailable(AmazonCredentials credentials) {
            return !credentials.getKey().isEmpty() && credentials.getExpireDate().getMillis() > System.currentTimeMillis();
        }
    }
}
