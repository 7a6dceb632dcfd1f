/*
 * Finds the subscription entry that the platform marks as the default for one service: kind 0 asks
 * for data, 1 for voice and any other value for SMS. Each branch reads the default id from
 * SubscriptionManager and scans subscriptions.entries in order. It returns the first
 * SubscriptionEntry with that id, or null when none matches.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.telephony.SubscriptionManager;

import java.util.Iterator;
import java.util.List;

public final class DefaultSubscriptionSelector implements Function0 {
    public final int kind;
    /**
     * Only its entries field is read, cast to List on each call, so every scan sees the list as it
     * is at invoke time.
     */
    public final ThreadPool subscriptions;

    public DefaultSubscriptionSelector(ThreadPool subscriptions, int i) {
        this.kind = i;
        this.subscriptions = subscriptions;
    }

    @Override // Function0
    public final Object invoke() {
        int kind = this.kind;
        ThreadPool subscriptions = this.subscriptions;
        switch (kind) {
            case 0:
                // When no default is set, this returns
                // SubscriptionManager.INVALID_SUBSCRIPTION_ID, and the scan then finds an entry
                // only if one carries that id.
                int defaultDataSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
                Iterator it = ((List) subscriptions.entries).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((SubscriptionEntry) next).getSubscriptionId() == defaultDataSubscriptionId) {
                            return (SubscriptionEntry) next;
                        }
                    } else {
                        return null;
                    }
                }
            case 1:
                int defaultVoiceSubscriptionId = SubscriptionManager.getDefaultVoiceSubscriptionId();
                Iterator it2 = ((List) subscriptions.entries).iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (((SubscriptionEntry) next2).getSubscriptionId() == defaultVoiceSubscriptionId) {
                            return (SubscriptionEntry) next2;
                        }
                    } else {
                        return null;
                    }
                }
            default:
                int defaultSmsSubscriptionId = SubscriptionManager.getDefaultSmsSubscriptionId();
                Iterator it3 = ((List) subscriptions.entries).iterator();
                while (true) {
                    if (it3.hasNext()) {
                        Object next3 = it3.next();
                        if (((SubscriptionEntry) next3).getSubscriptionId() == defaultSmsSubscriptionId) {
                            return (SubscriptionEntry) next3;
                        }
                    } else {
                        return null;
                    }
                }
        }
    }
}
