package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

/**
 * An account of the SDK: its id and the date it was created.
 */
public interface BaseAccountInfo {
    String getWeplanAccountId();

    WeplanDate getCreationDate();

    default boolean hasValidWeplanAccount() {
        return DefaultImpls.hasValidWeplanAccount(this);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * An account is valid once it has a non-blank id.
         */
        public static boolean hasValidWeplanAccount(BaseAccountInfo info) {
            String id = info.getWeplanAccountId();
            return id != null && !id.trim().isEmpty();
        }
    }
}
