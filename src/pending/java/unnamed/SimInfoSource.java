/*
 * Bundles several unrelated services in one class, chosen by the constructor used. Kind 1 and the
 * default kind hold a reference buffer or an event queue. The Context constructor reads SIM
 * details through lazily obtained telephony services, the work database constructor runs a tag
 * query, and the review constructor launches the Play Core review activity. get either hashes text
 * or builds a shared file path. The methods cast data and extra to the types their own constructor
 * stored, so calling a method on an instance built by another constructor fails the cast.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class SimInfoSource implements ValueSupplier, ConfigDecorator, ResponseCallback, SimInfoProvider {
    /**
     * Read only by the int constructor and by get. The other methods depend on which constructor
     * filled data and extra.
     */
    public final int kind;
    /**
     * Main collaborator, typed by the constructor. Depending on it, this is an event list, a lazy
     * SubscriptionManager, a work database, a review service, a config, a callback or a hash
     * formatter.
     */
    public final Object data;
    public final Object extra;

    public SimInfoSource(int kind) {
        int size = kind;
        this.kind = size;
        switch (size) {
            // Kind 1 pairs a 16-slot reference buffer with a reference queue. Every other kind
            // gets an empty event list and a counter starting at 0.
            case 1:
                this.data = new ReferenceBuffer(new Reference[16]);
                this.extra = new ReferenceQueue<>();
                return;
            default:
                this.data = new ArrayList();
                this.extra = new AtomicLong();
                return;
        }
    }

    /**
     * Stores the arguments as given, so data and extra must already have the types that the
     * methods for kind i cast them to.
     */
    public SimInfoSource(int i, Object obj, Object obj2) {
        this.kind = i;
        this.data = obj;
        this.extra = obj2;
    }

    public SimInfoSource(Context context) {
        this.kind = 5;
        // Throws a NullPointerException at once on a null context.
        context.getClass();
        SettingsFactory settingsFactory = new SettingsFactory(context, 29);
        // data lazily supplies the SubscriptionManager used by getSubscriptions, and extra the
        // TelephonyManager used by getSimInfos.
        this.data = new Lazy(settingsFactory);
        SystemServiceInitializer telephonyInitializer = new SystemServiceInitializer(context, 0);
        this.extra = new Lazy(telephonyInitializer);
    }

    public SimInfoSource(WorkDatabase_Impl database) {
        this.kind = 2;
        this.data = database;
        // The statement adapter is built on the same database that getWorkTags queries.
        this.extra = new RoomStatementAdapter(database, 6);
    }

    public SimInfoSource(ReviewService reviewService) {
        this.kind = 8;
        // Main-thread Handler that requestReview gives to the result receiver.
        this.extra = new Handler(Looper.getMainLooper());
        this.data = reviewService;
    }

    /**
     * Unlike the three-argument constructor, this one puts the first object in extra and the
     * second in data.
     */
    public SimInfoSource(Object obj, boolean z, Object obj2, int i) {
        this.kind = i;
        this.extra = obj;
        this.data = obj2;
    }

    public SimInfoSource(List adBreaks) {
        this.kind = 3;
        // Throws a NullPointerException on a null list before storing it.
        adBreaks.getClass();
        this.data = adBreaks;
        this.extra = new TriggerTime(true & true);
    }

    /**
     * True only when getSubscriptions found at least two slots with a usable subscription. Without
     * the subscription API it is always false, since that path returns an empty list.
     */
    @Override
    public final boolean hasMultipleSims() {
        return getSubscriptions().size() > 1;
    }

    public final synchronized ArrayList snapshotEvents() {
        ArrayList events;
        events = new ArrayList();
        ArrayList events2 = (ArrayList) this.data;
        // Copies at most the first 25 queued events into a new list, so a queue of 30 yields its
        // first 25, and the caller can iterate the copy while the queue changes.
        events.addAll(ListUtils.limit(25, events2));
        return events;
    }

    /**
     * Probes slots 0, 1 and 2 and keeps, for each, the first subscription id the
     * SubscriptionManager reports. It skips a slot whose array is null or empty or whose first id
     * is negative. Without the subscription API it returns the shared read-only empty list.
     */
    public final List getSubscriptions() {
        if (ResourceUtils.hasSubscriptionApi()) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < 3; i++) {
                int[] subscriptionIdsPerSlot = ((SubscriptionManager) ((Lazy) this.data).getValue()).getSubscriptionIds(i);
                Integer num = null;
                if (subscriptionIdsPerSlot != null) {
                    // An empty array is turned into null so it is skipped like a missing one.
                    if (subscriptionIdsPerSlot.length == 0) {
                        subscriptionIdsPerSlot = null;
                    }
                    if (subscriptionIdsPerSlot != null) {
                        num = Integer.valueOf(subscriptionIdsPerSlot[0]);
                    }
                }
                if (num != null) {
                    int intValue = num.intValue();
                    if (intValue >= 0) {
                        arrayList.add(new SimSlot(i, intValue));
                    }
                }
            }
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Builds a SimInfo from the given manager. The operator name is read twice and passed in two
     * places. The eSIM flag stays null without the subscription API.
     */
    public final SimInfo createSimInfo(TelephonyManager telephonyManager, SimSlot slot) {
        String simOperator = telephonyManager.getSimOperator();
        String simOperatorName = telephonyManager.getSimOperatorName();
        simOperatorName.getClass();
        String simOperatorName2 = telephonyManager.getSimOperatorName();
        simOperatorName2.getClass();
        String simCountryIso = telephonyManager.getSimCountryIso();
        simCountryIso.getClass();
        Boolean bool = null;
        if (ResourceUtils.hasSubscriptionApi()) {
            int i = -2;
            try {
                // A device without this call throws UnsupportedOperationException, which leaves -2
                // in place.
                i = telephonyManager.getCardIdForDefaultEuicc();
            } catch (UnsupportedOperationException e) {
            }
            // The flag is true for any card id other than -2 and -1, so 0 or a positive id counts
            // as true.
            bool = i != -2 && i != -1;
        }
        DebugLog.log("SIM", new AudioCallback(telephonyManager, this));
        int simState = telephonyManager.getSimState();
        int state = 0;
        // Takes the first EnumUtils value whose code equals the platform SIM state. state stays 0
        // when nothing matches, and 0 is then turned into 1, so the result is never 0.
        for (int value : EnumUtils.values(10)) {
            if (EnumUtils.code(value) == simState) {
                state = value;
                break;
            }
        }
        if (state == 0) {
            state = 1;
        }
        return new SimInfo(slot, simOperator, simOperatorName, simOperatorName2, simCountryIso, bool, state);
    }

    /**
     * Removes from the queue every entry whose id appears among the given events, so entries added
     * after a snapshot stay. Matching is by id, not identity, and one id removes all entries that
     * carry it. Any exception, such as a failed cast, ends the pass silently and keeps the
     * removals already made.
     */
    public final synchronized void removeEvents(ArrayList events) {
        try {
            StringBuilder sb = new StringBuilder();
            ArrayList events2 = (ArrayList) this.data;
            sb.append("Events before removing: ");
            sb.append(events2.size());
            // Collects the ids first. contains on this list is a linear scan for each queued
            // entry.
            ArrayList arrayList = new ArrayList(Collections2.sizeOrDefault(events, 10));
            Iterator it = events.iterator();
            while (it.hasNext()) {
                arrayList.add(Long.valueOf(((TrackedEvent) it.next()).id));
            }
            // Removes through the iterator, which avoids a ConcurrentModificationException while
            // walking the same list.
            Iterator it2 = ((ArrayList) this.data).iterator();
            while (it2.hasNext()) {
                if (arrayList.contains(Long.valueOf(((TrackedEvent) it2.next()).id))) {
                    it2.remove();
                }
            }
            StringBuilder sb2 = new StringBuilder();
            ArrayList events3 = (ArrayList) this.data;
            sb2.append("Events after removing: ");
            sb2.append(events3.size());
        } catch (Exception e) {
        }
    }

    /**
     * Calls copy() on the stored config. On the object it returns, it sets the key held in extra
     * to the given value and marks that key true in the flags map.
     */
    @Override
    public final KeyedConfig decorate(ConfigValue id) {
        KeyedConfig config = ((KeyedConfig) this.data).copy();
        String key = (String) this.extra;
        config.set(key, id);
        ((HashMap) config.flags).put(key, Boolean.TRUE);
        return config;
    }

    /**
     * Returns the distinct tags stored for one work spec id, in cursor order. A null id is bound
     * as SQL NULL, which the = comparison never matches, so the list comes back empty.
     */
    public final ArrayList getWorkTags(String workSpecId) {
        RoomDatabaseBase database = (WorkDatabase_Impl) this.data;
        RoomQuery query = RoomQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        database.checkQueryThread();
        Cursor cursor = QueryUtils.query(database, query);
        try {
            // Sized from the cursor count, so the list does not need to grow.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Starts the review wrapper activity and returns a task that the result receiver later
     * completes. If the review info is already completed, it starts nothing and returns a finished
     * task with a null result.
     */
    public final ReviewTask requestReview(Activity activity, ReviewInfo reviewInfo) {
        ReviewInfoData reviewInfoData = (ReviewInfoData) reviewInfo;
        if (reviewInfoData.completed) {
            return TaskUtils.forResult(null);
        }
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", reviewInfoData.confirmationIntent);
        // Passes on the caller's current system UI visibility flags with the confirmation intent.
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        TaskSource taskSource = new TaskSource();
        // The receiver gets the main-thread handler from the review constructor and the task
        // source whose task is returned below.
        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) this.extra, taskSource));
        activity.startActivity(intent);
        return taskSource.task;
    }

    /**
     * Kind 10 returns the encoded hash of the text in extra. Every other kind returns a path under
     * the app's files directory. Each branch yields null when it reaches its error report.
     */
    @Override
    public final Object get() {
        int kind = this.kind;
        Object extra = this.extra;
        String result = null;
        Object data = this.data;
        switch (kind) {
            case 10:
                {
                    // 128-bit Murmur3 hash of the text followed by a zero byte, encoded as a string
                    HashFormatter formatter = (HashFormatter) data;
                    String text = (String) extra;
                    int defaultValue = HashDefaults.value;
                    int hashBits = HashFunctions.bits;
                    // getBytes without a charset uses the platform default, so the same text can
                    // hash differently where that default differs.
                    Murmur3Hasher hasher = new Murmur3Hasher().putBytes(text.getBytes());
                    ByteBuffer buffer = (ByteBuffer) hasher.buffer;
                    // The trailing zero byte goes straight into the buffer, bypassing putBytes.
                    buffer.put((byte) 0);
                    // If fewer than 8 bytes of room remain, the buffered bytes are processed
                    // before going on.
                    if (buffer.remaining() < 8) {
                        hasher.processBlocks();
                    }
                    Murmur3Hasher tailHasher = hasher.putBytes("".getBytes());
                    tailHasher.processBlocks();
                    ByteBuffer tail = (ByteBuffer) tailHasher.buffer;
                    // After processing, flip exposes any leftover unprocessed bytes, starting at
                    // position 0, as the tail.
                    tail.flip();
                    // A tail of 1 to 15 bytes is folded in here. An empty tail goes straight to
                    // finalization.
                    if (tail.remaining() > 0) {
                        int length = tailHasher.length;
                        // The tail's byte count is added to the running length that finalization
                        // mixes in.
                        tailHasher.length = tail.remaining() + length;
                        int remaining = tail.remaining();
                        long k1 = 0L;
                        long k2 = 0L;
                        // mix the remaining tail bytes into the two lanes
                        switch (remaining) {
                            // The cases fall through. A 3-byte tail sets k1 from byte 2 shifted
                            // 16, byte 1 shifted 8 and byte 0, and leaves k2 at 0.
                            case 7:
                                k1 ^= (long) (tail.get(6) & 0xff) << 48;
                            case 6:
                                k1 ^= (long) (tail.get(5) & 0xff) << 40;
                            case 5:
                                k1 ^= (long) (tail.get(4) & 0xff) << 32;
                            case 4:
                                k1 ^= (long) (tail.get(3) & 0xff) << 24;
                            case 3:
                                k1 ^= (long) (tail.get(2) & 0xff) << 16;
                            case 2:
                                k1 ^= (long) (tail.get(1) & 0xff) << 8;
                            case 1:
                                k1 ^= tail.get(0) & 0xff;
                                break;
                            // From 9 to 15 bytes, the bytes past the eighth go into k2 the same
                            // way, then case 8 fills k1 with the first eight. A 10-byte tail puts
                            // byte 9 shifted 8 and byte 8 into k2.
                            case 15:
                                k2 ^= (long) (tail.get(14) & 0xff) << 48;
                            case 14:
                                k2 ^= (long) (tail.get(13) & 0xff) << 40;
                            case 13:
                                k2 ^= (long) (tail.get(12) & 0xff) << 32;
                            case 12:
                                k2 ^= (long) (tail.get(11) & 0xff) << 24;
                            case 11:
                                k2 ^= (long) (tail.get(10) & 0xff) << 16;
                            case 10:
                                k2 ^= (long) (tail.get(9) & 0xff) << 8;
                            case 9:
                                k2 ^= (long) (tail.get(8) & 0xff);
                            case 8:
                                // getLong reads bytes 0 to 7, because the absolute gets above
                                // leave the position where flip put it, at 0.
                                k1 = tail.getLong();
                                break;
                            // Only a tail longer than 15 bytes reaches this, and the method then
                            // returns null.
                            default:
                                ErrorLog.assertionFailed("Should never get here.");
                                return result;
                        }
                        long previous = tailHasher.h1;
                        // For tails of 1 to 7 bytes k2 is 0, so the h2 step below XORs in zero and
                        // leaves h2 unchanged.
                        tailHasher.h1 = Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L ^ previous;
                        tailHasher.h2 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
                        // Marks the whole tail as consumed.
                        tail.position(tail.limit());
                    }
                    long h1 = tailHasher.h1;
                    long total = tailHasher.length;
                    long h2 = total ^ tailHasher.h2;
                    // Both lanes take in the total length, then each is added to the other before
                    // the 64-bit mix steps below.
                    long mixed1 = (h1 ^ total) + h2;
                    long mixed2 = h2 + mixed1;
                    long final1 = (mixed1 ^ mixed1 >>> 33) * -49064778989728563L;
                    final1 = (final1 ^ final1 >>> 33) * -4265267296055464877L;
                    long final2 = (mixed2 ^ mixed2 >>> 33) * -49064778989728563L;
                    final2 = (final2 ^ final2 >>> 33) * -4265267296055464877L;
                    final2 = final2 ^ final2 >>> 33;
                    // Final cross-add: h1 becomes the sum of the two mixed lanes, and h2 that sum
                    // plus the second lane again.
                    tailHasher.h2 = final2 + (tailHasher.h1 = (final1 ^ final1 >>> 33) + final2);
                    // The digest is h1 followed by h2, each in little-endian order, 16 bytes in
                    // all.
                    byte[] digest = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(tailHasher.h1)
                            .putLong(tailHasher.h2).array();
                    digest.getClass();
                    byte[] digestCopy = (byte[]) digest.clone();
                    // The formatter's encoder turns the copied digest bytes into the returned
                    // string.
                    result = ((ByteEncoder) formatter.encoder).encode(digestCopy);
                    return result;
                }
            default:
                {
                    Context context = ((PhenotypeContext) data).context;
                    Boolean initialized = PhenotypeFlags.initialized;
                    File filesDir = context.getFilesDir();
                    // A null files directory is retried once after a 100 ms sleep. If it is still
                    // null, the error is reported and null is returned.
                    if (filesDir == null) {
                        SystemClock.sleep(100L);
                        filesDir = context.getFilesDir();
                        if (filesDir == null) {
                            ErrorLog.illegalState("getFilesDir returned null twice.");
                            return result;
                        }
                    }
                    String dirPath = String.valueOf(filesDir);
                    String separator = File.separator;
                    int pathLength = dirPath.length();
                    int separatorLength1 = String.valueOf(separator).length();
                    int separatorLength2 = String.valueOf(separator).length();
                    int separatorLength3 = String.valueOf(separator).length();
                    String name = (String) extra;
                    // Pre-sizes the builder. 9 and 6 are the lengths of phenotype and shared; the
                    // rest covers the directory, three separators and the name, and 3 more
                    // characters are added below.
                    int capacity = pathLength + separatorLength1 + 9 + separatorLength2 + 6 + separatorLength3
                            + String.valueOf(name).length();
                    StringBuilder builder = new StringBuilder(capacity + 3);
                    StringUtils.appendAll(builder, dirPath, separator, "phenotype", separator);
                    // With files directory /data/files, separator / and name cfg, the result is
                    // /data/files/phenotype/shared/cfg; the empty strings add nothing.
                    StringUtils.appendAll(builder, "shared", separator, "", name);
                    result = builder.append("").toString();
                    return result;
                }
        }
    }

    /**
     * Reports whether the HTTP response succeeded to the callback in data, as Boolean TRUE or
     * FALSE.
     */
    @Override
    public final void onResponse(Source source, HttpResponse credential) {
        DebugLog.log("Credentials", new AudioModeCallback(22, credential));
        boolean successful = credential.rawResponse.isSuccessful();
        ((ChangeCallback) this.data).invoke(successful ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Returns one SimInfo per found subscription, each read through a TelephonyManager scoped to
     * that subscription. When none is found, it adds one entry from the default manager with slot
     * and id -1, so the list holds at least one item.
     */
    @Override
    public final List getSimInfos() {
        Lazy telephonyManager = (Lazy) this.extra;
        ArrayList arrayList = new ArrayList();
        for (SimSlot slot : (List<SimSlot>) getSubscriptions()) {
            TelephonyManager telephonyManager2 = ((TelephonyManager) telephonyManager.getValue()).createForSubscriptionId(slot.subscriptionId);
            telephonyManager2.getClass();
            arrayList.add(createSimInfo(telephonyManager2, slot));
        }
        if (arrayList.isEmpty()) {
            arrayList.add(createSimInfo((TelephonyManager) telephonyManager.getValue(), new SimSlot(-1, -1)));
        }
        DebugLog.log(null, new LogMessage(2, arrayList));
        return arrayList;
    }

    /**
     * Ignores the source and the reason and runs the producer stored in extra.
     */
    @Override
    public final void onFailure(Source source, Throwable reason) {
        ((ValueProducer) this.extra).invoke();
    }
}
