/*
 * Lists the notification kinds a partner profile can choose, each tied to a lowercase string, and
 * maps such a string back to its constant.
 */
package com.zalrobex.sdk.profile;

import kotlin.jvm.internal.Intrinsics;

public enum PartnerNotification {
    None("none"),
    Start("start"),
    Background("background"),
    Coverage("coverage"),
    Throughput("throughput")
    ;

    private final String serialization;

    PartnerNotification(String serialize) {
        this.serialization = serialize;
    }

    public final String getSerialization() {
        return serialization;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        public final PartnerNotification get(String serialize) {
            PartnerNotification instance = null;
            for (PartnerNotification item : PartnerNotification.values()) {
                if (Intrinsics.areEqual((Object) item.getSerialization(), (Object) serialize)) {
                    instance = item;
                    break;
                }
            }
            // The lookup is an exact, case-sensitive match in declaration order. A null or
            // unmatched input, such as "Start" or "banner", gives None rather than null.
            return instance == null ? None : instance;
        }
    }
}
