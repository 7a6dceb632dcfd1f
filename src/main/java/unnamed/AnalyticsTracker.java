/*
 * Collects analytics events and user properties and queues events for upload. Session params
 * stored by setSessionParams are attached to every queued event, and logEvent discards all events
 * until setSessionParams has completed once. User properties go straight to FirebaseAnalytics and
 * are also split into personal and other groups for a lazily built consent holder. Queued events
 * go into the shared SimInfoSource list, each with a sequence number and a priority that falls as
 * the list grows. A flush request schedules a background task through the consent holder.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.utils.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class AnalyticsTracker {
    public final Context context;
    public final SimInfoSource uploadQueue;
    public final RenderContext settings;
    public final Lazy lazyProvider;
    /**
     * Keyed by UserPropertyKey and holding UserProperty values; entries accumulate across
     * setUserProperties calls.
     */
    public final ConcurrentHashMap userProperties;
    /**
     * Converted session params keyed by name; a later param with the same name replaces the
     * earlier one.
     */
    public final ConcurrentHashMap sessionParams;
    public ValueProducer onFlush;
    public String appInstanceId;
    public String sessionId;
    /**
     * Set by setSessionParams; logEvent discards every event while it is false.
     */
    public boolean initialized;
    public boolean consentGranted;
    public WeplanDate consentState;
    public final ArrayList listeners;
    /**
     * Time at which each throttled SyncType was last accepted, read by the 12-hour limit in
     * logEvent.
     */
    public final ConcurrentHashMap lastSentTimes;

    public AnalyticsTracker(Context context, SimInfoSource simInfoSource, RenderContext renderContext) {
        // Dereferences context so that a null argument fails here with a NullPointerException.
        context.getClass();
        this.context = context;
        this.uploadQueue = simInfoSource;
        this.settings = renderContext;
        ProviderAdapter initializer = new ProviderAdapter(this, 0);
        // The consent holder is built on the first getValue call, in enqueueTask or
        // setUserProperties, not in the constructor.
        this.lazyProvider = LazyKt.lazy(initializer);
        this.userProperties = new ConcurrentHashMap();
        this.sessionParams = new ConcurrentHashMap();
        this.onFlush = new DefaultProducer(6);
        this.consentState = new WeplanDate(null, null, 3, null);
        this.listeners = new ArrayList();
        this.lastSentTimes = new ConcurrentHashMap();
    }

    /**
     * Splits entries by whether the key is marked personal. A personal entry whose wrapper throws
     * is dropped instead of failing the whole split, while other entries are wrapped without that
     * guard.
     */
    public static PartitionResult partitionEntries(ConcurrentHashMap map) {
        ArrayList otherEntries = new ArrayList();
        ArrayList personalEntries = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (((UserPropertyKey) entry.getKey()).isPersonal) {
                try {
                    personalEntries.add(new PartitionEntry(entry, 0));
                } catch (Exception e) {
                    // the entry is skipped
                }
            } else {
                otherEntries.add(new PartitionEntry(entry, 1));
            }
        }
        return new PartitionResult(otherEntries, personalEntries, 22);
    }

    /**
     * Wraps the producer and the immediate flag in a SyncListener, packs it as a Task, and hands
     * it with the consent holder to AutoRevokeHelper.execute.
     */
    public final void enqueueTask(ValueProducer valueProducer, boolean immediate) {
        ConsentHolder consentHolder = (ConsentHolder) this.lazyProvider.getValue();
        SyncListener syncListener = new SyncListener(this, valueProducer, immediate);
        consentHolder.getClass();
        Task task = new Task(16, syncListener);
        AutoRevokeHelper.execute(consentHolder, new TaskAction(20, consentHolder, task));
    }

    public final void setSessionParams(Function1 callback) {
        AttributeStore builder = new AttributeStore();
        callback.invoke(builder);
        for (SessionParam param : (List<SessionParam>) CollectionsKt.toList(builder.params.values())) {
            String name = param.name;
            Object value = param.value;
            int type = param.type;
            SessionParam converted;
            // Each param is rewritten by its type: the first branch keeps a String, the second a
            // Long and the third stores value.toString(). The String results are tagged 2 and the
            // Long result 3.
            switch (AnalyticsSwitchMaps.paramTypes[CommonHelpers.ordinalOf(type)]) {
                case 1:
                    converted = new SessionParam(2, (String) value, name);
                    break;
                case 2:
                    converted = new SessionParam(3, (Long) value, name);
                    break;
                case 3:
                    converted = new SessionParam(2, Objects.requireNonNull(value.toString()), name);
                    break;
                default:
                    // An unmatched type ends the whole call, so params stored before it stay but
                    // initialized is not set.
                    SdkAssertions.noWhenBranchMatched();
                    return;
            }
            this.sessionParams.put(name, converted);
        }
        // Reached only when every param converted, and this is what lets logEvent accept events.
        this.initialized = true;
    }

    public final void setUserProperties(Function1 callback) {
        ConcurrentHashMap properties = this.userProperties;
        // Any exception ends the loop silently; properties handled before it remain stored and
        // sent.
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.context);
            instance.getClass();
            UserPropertyMap map = new UserPropertyMap();
            callback.invoke(map);
            // For each property the steps are: remember it, send it to Firebase, log it, then pass
            // a fresh partition of all stored properties to the consent holder. With three
            // properties the holder is therefore updated three times, each time with more entries.
            for (Map.Entry entry : (Set<Map.Entry>) map.properties.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
                String propertyValue = ((UserProperty) entry.getValue()).value;
                String propertyName = ((UserProperty) entry.getValue()).name;
                instance.setUserProperty(propertyName, propertyValue);
                Logger.Log.info((String) new ThunkFunction(8, entry).invoke());
                ConsentHolder consentHolder = (ConsentHolder) this.lazyProvider.getValue();
                ConcurrentHashMap allProperties = this.userProperties;
                PartitionResult partitionEntries = partitionEntries(allProperties);
                consentHolder.update(partitionEntries);
            }
        } catch (Exception e) {
        }
    }

    public final void logEvent(SyncType type, boolean flush, Function1 callback) {
        // message is built but not logged
        "Logging Analytics event ".concat(eventName(type));
        ConcurrentHashMap lastSent = this.lastSentTimes;
        if (this.initialized) {
            int priority = 2;
            boolean allowed = true;
            // Types marked alwaysSend skip the throttle and are never recorded in lastSentTimes.
            if (!type.alwaysSend) {
                WeplanDate lastTime = (WeplanDate) lastSent.get(type);
                if (lastTime == null) {
                    // A type never accepted before falls back to a date built from 0L.
                    Long initial = 0L;
                    lastTime = new WeplanDate(initial, null, 2, null);
                }
                // The event passes only if the last accepted time plus 12 hours is already past.
                // An event last sent 11 hours ago is discarded, while one sent 13 hours ago passes
                // and now becomes the new reference time.
                allowed = lastTime.plusHours(12).isBeforeNow();
                if (allowed) {
                    lastSent.put(type, new WeplanDate());
                }
            }
            if (allowed) {
                // onFlush runs before the payload is built.
                this.onFlush.invoke();
                SimInfoSource queue = this.uploadQueue;
                String name = eventName(type);
                ArrayList params = new ArrayList();
                // Session params come first, then the per-event params from the callback, so a
                // name present in both appears twice in the list.
                params.addAll(this.sessionParams.values());
                AttributeStore builder = new AttributeStore();
                callback.invoke(builder);
                params.addAll(CollectionsKt.toList(builder.params.values()));
                EventPayload payload = new EventPayload(name, params);
                synchronized (queue) {
                    ArrayList items = (ArrayList) queue.data;
                    // The next counter value is taken while the queue lock is held, so sequence
                    // numbers follow insertion order.
                    long andIncrement = ((AtomicLong) queue.extra).getAndIncrement();
                    // priority drops as the queue fills up
                    synchronized (queue) {
                        // Java monitors are reentrant, so this inner lock on the same queue does
                        // not block. Below 25 items the priority is 3, 25 to 49 keeps the default
                        // 2, 50 to 74 gives 1, and 75 or more gives 0; for example, 60 items gives
                        // priority 1.
                        if (((ArrayList) queue.data).size() < 25) {
                            priority = 3;
                        } else if (((ArrayList) queue.data).size() >= 50) {
                            if (((ArrayList) queue.data).size() < 75) {
                                priority = 1;
                            } else {
                                priority = 0;
                            }
                        }
                    }
                    items.add(new QueueItem(andIncrement, payload, priority));
                }
                // A flush schedules ProviderAdapter(this, 1) through enqueueTask without the
                // immediate flag. Either way the method returns here, so the discard message below
                // is only built for refused events.
                if (flush) {
                    enqueueTask(new ProviderAdapter(this, 1), false);
                    return;
                }
                return;
            }
        }
        // message is built but not logged
        new StringBuilder("Discarding [").append(type.name()).append("] Analytic event because it was sent recently");
    }

    /**
     * Maps each SyncType, through its ordinal, to the fixed event name used in the payload; an
     * ordinal with no branch calls noWhenBranchMatched and then yields null.
     */
    public static String eventName(SyncType type) {
        switch (AnalyticsSwitchMaps.$SwitchMap$unnamed$EventType[type.ordinal()]) {
            case 1:
                return "sdk_installed";
            case 2:
                return "sdk_enabled";
            case 3:
                return "sdk_opt_in";
            case 4:
                return "sdk_user_registered";
            case 5:
                return "sdk_location_granted";
            case 6:
                return "sdk_location_enabled";
            case 7:
                return "sdk_init";
            case 8:
                return "sdk_running";
            case 9:
                return "sign_up";
            case 10:
                return "wifi_provider";
            case 11:
                return "";
            case 12:
                return "";
            case 13:
                return "sdk_test";
            case 14:
                return "credentials_refresh";
            case 15:
                return "user_consent_show";
            case 16:
                return "user_consent_allow";
            default:
                SdkAssertions.noWhenBranchMatched();
                return null;
        }
    }
}
