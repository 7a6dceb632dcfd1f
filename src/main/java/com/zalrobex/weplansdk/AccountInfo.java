package com.zalrobex.weplansdk;

/**
 * An account with the line plan it relates to; it is opted in when that relation is known.
 */
public interface AccountInfo extends SdkAccount {
    String getRelationLinePlanId();

    default boolean isOptIn() {
        return DefaultImpls.isOptIn(this);
    }

    @Override
    default boolean isValid() {
        return DefaultImpls.isValid(this);
    }

    default boolean isValidOptIn() {
        return DefaultImpls.isValidOptIn(this);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean isOptIn(AccountInfo info) {
            String relation = info.getRelationLinePlanId();
            return relation != null && !relation.isEmpty();
        }

        public static boolean isValid(AccountInfo info) {
            return info.hasValidWeplanAccount();
        }

        public static boolean isValidOptIn(AccountInfo info) {
            return isValid(info) && isOptIn(info);
        }
    }
}
