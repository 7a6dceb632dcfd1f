package com.lorsatia.tbird.sdk.contentprovider;

public final class TweetyBirdContentProvider extends BaseContentProvider {
    // Operation 1 allows the engine config and both consent keys, operation 2 only the consent keys.
    @Override
    public final boolean isKeyAccessible(String str, int i) {
        if (i == 1) {
            // 65535 means no key matched. A null str throws on hashCode, so callers must pass a
            // key.
            char matchIndex = 65535;
            // The hash is only a prefilter; equals is still required, so a colliding string never
            // gets access.
            int hashCode = str.hashCode();
            if (hashCode != -2078812193) {
                if (hashCode != -1236682432) {
                    if (hashCode == 2033063729 && str.equals("data_consent_local")) {
                        matchIndex = 1;
                    }
                } else if (str.equals("data_consent_remote")) {
                    matchIndex = 2;
                }
            } else if (str.equals("engine_config")) {
                matchIndex = 0;
            }
            return matchIndex == 0 || matchIndex == 1 || matchIndex == 2;
        } else if (i != 2) {
            return false;
        } else {
            char matchIndex2 = 65535;
            int hashCode2 = str.hashCode();
            if (hashCode2 != -1236682432) {
                if (hashCode2 == 2033063729 && str.equals("data_consent_local")) {
                    matchIndex2 = 0;
                }
            } else if (str.equals("data_consent_remote")) {
                matchIndex2 = 1;
            }
            return matchIndex2 == 0 || matchIndex2 == 1;
        }
    }
}
