package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

/**
 * Where AWS credentials come from when none are stored.
 */
public interface AmazonCredentialsSource {

    /**
     * The credentials a missing entry falls back to: no key, no secret, expired at 0 ms, so they are never
     * available; the sync's credentials come from its settings (FirehoseSettings).
     */
    final class Fallback implements AmazonCredentials {
        public static final Fallback INSTANCE = new Fallback();

        private Fallback() {
        }

        @Override
        public String getKey() {
            return "";
        }

        @Override
        public String getSecret() {
            return "";
        }

        @Override
        public WeplanDate getExpireDate() {
            return new WeplanDate(0L);
        }

        @Override
        public boolean isAvailable() {
            return AmazonCredentials.DefaultImpls.isAvailable(this);
        }
    }
}
