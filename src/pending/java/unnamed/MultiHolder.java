/*
 * Bundles many unrelated behaviours behind one tag-and-payload object: an int kind fixed at
 * construction and an untyped payload that each method casts to the type it needs, so a method
 * works only on an instance built with the matching payload. Instance methods route overlay events
 * to an overlay service, answer ad, audio-error, web-message and profile callbacks, turn a
 * performance trace into a record, pair pointer samples with their previous state, and read or
 * write a settings file. Static helpers create and check a seven-table work database schema, and
 * parse path-data text into drawing commands. The shared mutable state is payload itself:
 * parsePathData swaps in a bigger float buffer as it grows, and remapSamples updates the pointer
 * map it holds.
 */
package unnamed;

import kotlin.io.ByteStreamsKt;
import android.app.Service;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.view.WindowManager;
import android.webkit.WebView;

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.perf.metrics.Trace;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/**
 * Implements several callback and provider interfaces at once. Which of them does anything useful
 * depends on what payload holds; calling a method whose cast does not fit the payload fails with
 * ClassCastException.
 */
public final class MultiHolder implements Provider, PAGInterstitialAdInteractionListener, Serializer, FeatureSource, ErrorHandler, Callback, WebMessageListenerBoundaryInterface {
    public static MultiHolder instance;
    /**
     * Set once by each constructor. It picks the branch taken by get() and decides which default
     * payload the int-only constructor builds.
     */
    public final int kind;
    /**
     * Not final: parsePathData replaces it with a larger array when the number buffer fills, so
     * callers must re-read it after a parse rather than keep the old array.
     */
    public Object payload;

    @Override
    public Object get() {
        // Kind 0 expects a ContextHolder and wraps its context. Every other kind treats payload as
        // a nested Provider and wraps the ProvidedValue that provider returns.
        switch (kind) {
            case 0:
                return new ContextComponent((Context) ((ContextHolder) payload).context);
            default:
                return new ProvidedValueWrapper(((ProvidedValue) ((Provider) payload).get()));
        }
    }

    /**
     * Builds the kind-29 form that getScreenState needs. The getClass() call is an explicit null
     * check: a missing power service throws NullPointerException here, not later when the screen
     * state is asked for.
     */
    public MultiHolder(final Context applicationContext) {
        this.kind = 29;
        Object powerService = applicationContext.getSystemService("power");
        powerService.getClass();
        this.payload = (PowerManager) powerService;
    }

    /**
     * Only kinds 10, 11 and 26 get a ready-made payload (an empty long map, default premium
     * settings, or a WAITING reference). Any other kind leaves payload null until something
     * assigns it.
     */
    public MultiHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.payload = new LongSparseMap(null);
                return;
            case 11:
                this.payload = new PremiumSettings();
                return;
            case 26:
                this.payload = new AtomicReference<>(WaitState.WAITING);
                return;
            default:
                return;
        }
    }

    public MultiHolder(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * payload must be a ServiceHolder whose target is an OverlayService. Each event type is
     * matched in turn, and exactly one branch handles it.
     */
    public void handleOverlayEvent(final OverlayEvent overlayEvent) {
        overlayEvent.getClass();
        // A reset clears the shared network-usage cache under that cache's own lock, then clears
        // the overlay view if one is attached.
        if (overlayEvent.equals(ResetEvent.INSTANCE)) {
            final ServiceHolder holder = (ServiceHolder) this.payload;
            final CachedValue cache = NetworkUsageReader.cache;
            synchronized (cache.lock) {
                cache.value = null;
            }
            final OverlayView overlayView = ((OverlayService) holder.target).overlayView;
            if (overlayView != null) {
                overlayView.clear();
            }
        } else if (overlayEvent instanceof VisibilityEvent) {
            final ServiceHolder holder = (ServiceHolder) this.payload;
            final boolean visible = ((VisibilityEvent) overlayEvent).visible;
            final OverlayService service = (OverlayService) holder.target;
            if (service.overlayView != null) {
                final OverlayStateStore store = service.stateStore;
                boolean changed = false;
                // Reading the old state, reducing it and storing the result all happen under one
                // lock, so two concurrent visibility events cannot both start from the same
                // previous state.
                synchronized (store.lock) {
                    final OverlayState previous = (OverlayState) store.state;
                    final OverlayState updated = OverlayStates.reduce(previous, new VisibilityChange(visible));
                    store.state = updated;
                    // Only a real flip of the visible flag counts as a change. Repeating the
                    // current visibility leaves the view alone.
                    if (updated.visible != previous.visible) {
                        changed = true;
                    }
                }
                // The view is touched outside the lock. The hidden flag is the inverse of the
                // requested visibility, and refresh redraws it.
                if (changed) {
                    final OverlayView overlayView = ((OverlayController) store.owner).service.overlayView;
                    if (overlayView != null) {
                        overlayView.hidden = !visible;
                        overlayView.refresh();
                    }
                }
            }
            // The notification is rebuilt and reposted for every visibility event, even when no
            // overlay view exists or nothing changed. It reads visibility back from the stored
            // state, not from the event.
            final NotificationFactory factory = (NotificationFactory) ((OverlayService) holder.target).notificationFactory.getValue();
            final boolean currentlyVisible = ((OverlayState) ((OverlayService) holder.target).stateStore.state).visible;
            final Service notificationService = factory.service;
            new NotificationPoster(notificationService).post(288576887, factory.build(currentlyVisible));
        } else {
            // A restart launches the service worker in the service's coroutine scope and returns
            // without waiting for it.
            if (overlayEvent.equals(RestartEvent.INSTANCE)) {
                final OverlayService service = (OverlayService) ((ServiceHolder) this.payload).target;
                CoroutineHelpers.launch(service.scope, null, new OverlayServiceWorker(service, null, 3), 3);
                return;
            }
            if (overlayEvent instanceof LowSpeedSettingsChanged) {
                final ServiceHolder holder = (ServiceHolder) this.payload;
                final boolean enabled = ((LowSpeedSettingsChanged) overlayEvent).enabled;
                final long threshold = ((LowSpeedSettingsChanged) overlayEvent).threshold;
                // The last snapshot is re-rendered only when applying the new threshold and
                // enabled flag reports a change. Otherwise the event has no visible effect.
                if (((OverlayService) holder.target).stateStore.applyLowSpeedSettings(threshold, enabled)) {
                    final OverlayService overlayService = (OverlayService) holder.target;
                    overlayService.render(overlayService.lastSnapshot, false, true);
                    return;
                }
                return;
            } else {
                if (overlayEvent instanceof DemoModeEvent) {
                    final ServiceHolder holder = (ServiceHolder) this.payload;
                    // Demo mode is a plain field write on the service, with no lock and no redraw.
                    final boolean enabled = ((DemoModeEvent) overlayEvent).enabled;
                    ((OverlayService) holder.target).demoMode = enabled;
                    return;
                }
                if (overlayEvent instanceof ConfigEvent) {
                    final ServiceHolder holder = (ServiceHolder) this.payload;
                    final boolean enabled = ((ConfigEvent) overlayEvent).enabled;
                    final AlertActions actions = ((OverlayService) holder.target).alertActions;
                    // The current threshold is read before the enabled flag is changed, and both
                    // are saved together. Only when enabled does the threshold get applied and the
                    // enable hook run. The change hook runs in both cases.
                    final long longValue = ((Number) ((ThresholdSource) actions.thresholdSource).invoke()).longValue();
                    ((EnabledSetter) actions.enabledSetter).invoke((Object) enabled);
                    ((AlertSettingsStore) actions.settingsStore).save(longValue, enabled);
                    if (enabled) {
                        ((ThresholdApplier) actions.thresholdApplier).invoke((Object) longValue);
                        ((Action) actions.onEnabled).invoke();
                    }
                    ((Action) actions.onChanged).invoke();
                    return;
                }
                // A dismiss launches a refresh task only if the service has a refresher. Without
                // one, the event is ignored.
                if (overlayEvent.equals(DismissEvent.INSTANCE)) {
                    final Refresher refresher = ((OverlayService) ((ServiceHolder) this.payload).target).refresher;
                    if (refresher != null) {
                        CoroutineHelpers.launch(refresher.scope, null, new RefreshTask(refresher, null, 1), 3);
                        return;
                    }
                    return;
                }
                // Reached only for an event type matched by none of the branches above. It is
                // reported through the shared failure helper.
                Failures.noBranchMatched();
            }
        }
    }

    /**
     * Builds the expected description of each table and compares it with what TableInfo.read finds
     * in the database. Tables are checked in a fixed order, and the first mismatch returns false
     * with the expected and found descriptions in the message. If all seven match, the result is
     * true with a null message.
     */
    public static ValidationResult validateSchema(final DatabaseHolder database) {
        final HashMap<String, ColumnInfo> columns = new HashMap<String, ColumnInfo>(2);
        // Across this method, the first ColumnInfo number matches the column's position in the
        // PRIMARY KEY that createTables declares (0 when it is not a key column), and the last
        // boolean matches NOT NULL. Both columns here form the composite key, so they are 1 and 2.
        columns.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        columns.put("prerequisite_id", new ColumnInfo(2, 1, "prerequisite_id", "TEXT", null, true));
        final HashSet<ForeignKeyInfo> set = new HashSet<ForeignKeyInfo>(2);
        // One foreign key per referencing column, each pointing at WorkSpec.id with CASCADE on
        // update and delete, as in the CREATE TABLE for Dependency.
        set.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        set.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        final HashSet<IndexInfo> set2 = new HashSet<IndexInfo>(2);
        set2.add(new IndexInfo("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
        set2.add(new IndexInfo("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
        final TableInfo tableInfo = new TableInfo("Dependency", columns, set, set2);
        final TableInfo found = TableInfo.read(database, "Dependency");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n" + " Found:\n" + found);
        }
        // WorkSpec has 25 columns with only id in the key. input_merger_class_name,
        // required_network_type and content_uri_triggers are the nullable ones, matching the
        // columns that createTables leaves without NOT NULL.
        final HashMap<String, ColumnInfo> columns2 = new HashMap<String, ColumnInfo>(25);
        columns2.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        columns2.put("state", new ColumnInfo(0, 1, "state", "INTEGER", null, true));
        columns2.put("worker_class_name", new ColumnInfo(0, 1, "worker_class_name", "TEXT", null, true));
        columns2.put("input_merger_class_name", new ColumnInfo(0, 1, "input_merger_class_name", "TEXT", null, false));
        columns2.put("input", new ColumnInfo(0, 1, "input", "BLOB", null, true));
        columns2.put("output", new ColumnInfo(0, 1, "output", "BLOB", null, true));
        columns2.put("initial_delay", new ColumnInfo(0, 1, "initial_delay", "INTEGER", null, true));
        columns2.put("interval_duration", new ColumnInfo(0, 1, "interval_duration", "INTEGER", null, true));
        columns2.put("flex_duration", new ColumnInfo(0, 1, "flex_duration", "INTEGER", null, true));
        columns2.put("run_attempt_count", new ColumnInfo(0, 1, "run_attempt_count", "INTEGER", null, true));
        columns2.put("backoff_policy", new ColumnInfo(0, 1, "backoff_policy", "INTEGER", null, true));
        columns2.put("backoff_delay_duration", new ColumnInfo(0, 1, "backoff_delay_duration", "INTEGER", null, true));
        columns2.put("period_start_time", new ColumnInfo(0, 1, "period_start_time", "INTEGER", null, true));
        columns2.put("minimum_retention_duration", new ColumnInfo(0, 1, "minimum_retention_duration", "INTEGER", null, true));
        columns2.put("schedule_requested_at", new ColumnInfo(0, 1, "schedule_requested_at", "INTEGER", null, true));
        columns2.put("run_in_foreground", new ColumnInfo(0, 1, "run_in_foreground", "INTEGER", null, true));
        columns2.put("out_of_quota_policy", new ColumnInfo(0, 1, "out_of_quota_policy", "INTEGER", null, true));
        columns2.put("required_network_type", new ColumnInfo(0, 1, "required_network_type", "INTEGER", null, false));
        columns2.put("requires_charging", new ColumnInfo(0, 1, "requires_charging", "INTEGER", null, true));
        columns2.put("requires_device_idle", new ColumnInfo(0, 1, "requires_device_idle", "INTEGER", null, true));
        columns2.put("requires_battery_not_low", new ColumnInfo(0, 1, "requires_battery_not_low", "INTEGER", null, true));
        columns2.put("requires_storage_not_low", new ColumnInfo(0, 1, "requires_storage_not_low", "INTEGER", null, true));
        columns2.put("trigger_content_update_delay", new ColumnInfo(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
        columns2.put("trigger_max_content_delay", new ColumnInfo(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
        columns2.put("content_uri_triggers", new ColumnInfo(0, 1, "content_uri_triggers", "BLOB", null, false));
        // WorkSpec is the referenced table and declares no foreign keys of its own, so an empty
        // set is expected.
        final HashSet<ForeignKeyInfo> set3 = new HashSet<ForeignKeyInfo>(0);
        final HashSet<IndexInfo> set4 = new HashSet<IndexInfo>(2);
        set4.add(new IndexInfo("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
        set4.add(new IndexInfo("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
        final TableInfo tableInfo2 = new TableInfo("WorkSpec", columns2, set3, set4);
        final TableInfo found2 = TableInfo.read(database, "WorkSpec");
        if (!tableInfo2.equals(found2)) {
            return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n" + " Found:\n" + found2);
        }
        final HashMap<String, ColumnInfo> columns3 = new HashMap<String, ColumnInfo>(2);
        columns3.put("tag", new ColumnInfo(1, 1, "tag", "TEXT", null, true));
        columns3.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
        final HashSet<ForeignKeyInfo> set5 = new HashSet<ForeignKeyInfo>(1);
        set5.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<IndexInfo> set6 = new HashSet<IndexInfo>(1);
        set6.add(new IndexInfo("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
        final TableInfo tableInfo3 = new TableInfo("WorkTag", columns3, set5, set6);
        final TableInfo found3 = TableInfo.read(database, "WorkTag");
        if (!tableInfo3.equals(found3)) {
            return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n" + " Found:\n" + found3);
        }
        final HashMap<String, ColumnInfo> columns4 = new HashMap<String, ColumnInfo>(2);
        columns4.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        columns4.put("system_id", new ColumnInfo(0, 1, "system_id", "INTEGER", null, true));
        final HashSet<ForeignKeyInfo> set7 = new HashSet<ForeignKeyInfo>(1);
        set7.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        // createTables makes no index on SystemIdInfo, so the expected index set is empty. Adding
        // an index there would require updating this set too.
        final TableInfo tableInfo4 = new TableInfo("SystemIdInfo", columns4, set7, new HashSet<IndexInfo>(0));
        final TableInfo found4 = TableInfo.read(database, "SystemIdInfo");
        if (!tableInfo4.equals(found4)) {
            return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n" + " Found:\n" + found4);
        }
        final HashMap<String, ColumnInfo> columns5 = new HashMap<String, ColumnInfo>(2);
        columns5.put("name", new ColumnInfo(1, 1, "name", "TEXT", null, true));
        columns5.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
        final HashSet<ForeignKeyInfo> set8 = new HashSet<ForeignKeyInfo>(1);
        set8.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<IndexInfo> set9 = new HashSet<IndexInfo>(1);
        set9.add(new IndexInfo("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
        final TableInfo tableInfo5 = new TableInfo("WorkName", columns5, set8, set9);
        final TableInfo found5 = TableInfo.read(database, "WorkName");
        if (!tableInfo5.equals(found5)) {
            return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n" + " Found:\n" + found5);
        }
        final HashMap<String, ColumnInfo> columns6 = new HashMap<String, ColumnInfo>(2);
        columns6.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        columns6.put("progress", new ColumnInfo(0, 1, "progress", "BLOB", null, true));
        final HashSet<ForeignKeyInfo> set10 = new HashSet<ForeignKeyInfo>(1);
        set10.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        // WorkProgress, like SystemIdInfo, keys on work_spec_id alone and has no separate index.
        final TableInfo tableInfo6 = new TableInfo("WorkProgress", columns6, set10, new HashSet<IndexInfo>(0));
        final TableInfo found6 = TableInfo.read(database, "WorkProgress");
        if (!tableInfo6.equals(found6)) {
            return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n" + " Found:\n" + found6);
        }
        final HashMap<String, ColumnInfo> columns7 = new HashMap<String, ColumnInfo>(2);
        columns7.put("key", new ColumnInfo(1, 1, "key", "TEXT", null, true));
        columns7.put("long_value", new ColumnInfo(0, 1, "long_value", "INTEGER", null, false));
        // Preference stands alone: no foreign keys, no indexes, and long_value may be null.
        final TableInfo tableInfo7 = new TableInfo("Preference", columns7, new HashSet<ForeignKeyInfo>(0), new HashSet<IndexInfo>(0));
        final TableInfo found7 = TableInfo.read(database, "Preference");
        if (!tableInfo7.equals(found7)) {
            return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n" + " Found:\n" + found7);
        }
        return new ValidationResult(true, null);
    }

    /**
     * Returns an immutable list with a zero at each end around the input values. For example,
     * {1.5, 2.0} gives [0, 1.5, 2.0, 0], and an empty array gives [0, 0].
     */
    public static FloatList paddedFloatList(final float[] array) {
        final FloatList create = Lists.create();
        final Float zero = 0.0f;
        create.add(zero);
        for (int length = array.length, i = 0; i < length; ++i) {
            create.add(array[i]);
        }
        create.add(zero);
        return Lists.immutable(create);
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this on an existing database leaves present
     * tables and indexes untouched. Each definition must stay in step with what validateSchema
     * expects, or validation will report a mismatch.
     */
    public static void createTables(final DatabaseHolder database) {
        final SQLiteDatabase db = database.delegate;
        db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        // The master table holds a single row with a fixed id. INSERT OR REPLACE overwrites that
        // row rather than adding another, so repeated calls still leave one identity row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Needs a PowerManager payload, which the Context constructor supplies. An interactive device
     * maps to ACTIVE and anything else to INACTIVE.
     */
    public ScreenState getScreenState() {
        if (((PowerManager) payload).isInteractive()) {
            return ScreenState.ACTIVE;
        }
        return ScreenState.INACTIVE;
    }

    /**
     * Passes the window manager's default display straight to the receiver, synchronously.
     */
    @Override
    public void provideDisplay(final DisplayReceiver receiver) {
        receiver.accept(((WindowManager) payload).getDefaultDisplay());
    }

    /**
     * Releasing holds nothing, so this does nothing.
     */
    @Override
    public void release() {}

    /**
     * multiHolder.payload must be a non-empty float array. It serves as the reusable number
     * buffer, is doubled when full, and is left enlarged for the next call. Each command letter
     * becomes zero or more command objects in the returned list, in text order.
     */
    public static ArrayList parsePathData(final MultiHolder multiHolder, final String s) {
        final ArrayList list = new ArrayList<>();
        int end = s.length();
        int index;
        // trim leading and trailing whitespace
        for (index = 0; index < end && IntComparisons.compareInts(s.charAt(index), 32) <= 0; index++) {}
        for (; end > index && IntComparisons.compareInts(s.charAt(end - 1), 32) <= 0; end--) {}
        int count = 0;
        while (index < end) {
            int next;
            char command;
            // find the next command letter (any letter except 'e', which belongs to numbers)
            while (true) {
                next = index + 1;
                command = s.charAt(index);
                // OR-ing 0x20 lower-cases an ASCII letter. The product is at most zero only when
                // lower lies between 'a' (97) and 'z' (122). For example, 'M' becomes 109, and
                // (109-122)*(109-97) = -156 counts as a letter, while '5' gives 53 and a positive
                // product. 'e' is excluded.
                final int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // If the text runs out before another letter appears, command becomes the '\0'
                // marker and next already equals end, so the outer loop stops.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                index = next;
            }
            if (command != '\0') {
                final int lower = command | 0x20;
                // Close commands take no numbers, so number parsing is skipped and the close is
                // emitted directly.
                if (lower != 122) {
                    for (; next < end && IntComparisons.compareInts(s.charAt(next), 32) <= 0; next++) {}
                    final boolean isArc = lower == 97;
                    // The count restarts for each command, so the buffer always holds only the
                    // current command's numbers, starting at index 0.
                    count = 0;
                    float value;
                    do {
                        long packed;
                        // the two arc flags may be written as single digits without separators
                        if (isArc && 3 <= count && count < 5) {
                            packed = PathNumberParser.parseNumber(next, Math.min(next + 1, end), s);
                        } else {
                            packed = PathNumberParser.parseNumber(next, end, s);
                        }
                        // The parser packs two results into one long: the high 32 bits are the
                        // index after the number, and the low 32 bits are the float's raw bits. A
                        // NaN value means no number was found there, which ends this command's
                        // loop.
                        next = (int) (packed >>> 32);
                        value = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        if (!Float.isNaN(value)) {
                            final float[] buffer = (float[]) multiHolder.payload;
                            final int newCount = count + 1;
                            buffer[count] = value;
                            // The buffer grows after a write once it is full, so the next write
                            // always has room. For example, a length-4 buffer becomes length 8
                            // right after its fourth value is stored.
                            if (newCount >= buffer.length) {
                                final float[] grown = new float[newCount * 2];
                                multiHolder.payload = grown;
                                System.arraycopy(buffer, 0, grown, 0, buffer.length);
                            }
                            count = newCount;
                        }
                        // Whitespace and commas both separate numbers, and runs of them are
                        // skipped together.
                        for (; next < end && (IntComparisons.compareInts(s.charAt(next), 32) <= 0 || s.charAt(next) == ','); next++) {}
                    } while (next < end && !Float.isNaN(value));
                }
                // Read again because the growth step may have replaced the array during parsing.
                final float[] args = (float[]) multiHolder.payload;
                int argIndex = 2;
                // Numbers are taken in fixed-size groups per command: 7 for arcs, 6 for cubics, 4
                // for quadratic and smooth cubic, 2 for line, smooth quadratic and move, and 1 for
                // horizontal and vertical. A trailing partial group is dropped. For example, L
                // with five numbers gives two LineTo and discards the fifth.
                switch (command) {
                    case 'A': {
                        final int last = count - 7;
                        for (int i = 0; i <= last; i += 7) {
                            // An arc flag is true for any non-zero value, so 0 means false and 1
                            // (or 2) means true.
                            list.add(new ArcTo(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0f) != 0, Float.compare(args[i + 4], 0.0f) != 0, args[i + 5], args[i + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        final int last = count - 6;
                        for (int i = 0; i <= last; i += 6) {
                            list.add(new CubicTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        final int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            list.add(new HorizontalTo(args[i]));
                        }
                        break;
                    }
                    case 'L': {
                        final int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            list.add(new LineTo(args[i], args[i + 1]));
                        }
                        break;
                    }
                    // Only the first pair becomes a MoveTo, and each further pair becomes a
                    // LineTo. For example, "M1 2 3 4" yields MoveTo(1,2) and then LineTo(3,4).
                    // With fewer than two numbers, nothing is emitted.
                    case 'M': {
                        final int last = count - 2;
                        if (last >= 0) {
                            list.add(new MoveTo(args[0], args[1]));
                            for (; argIndex <= last; argIndex += 2) {
                                list.add(new LineTo(args[argIndex], args[argIndex + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        final int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            list.add(new QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        final int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            list.add(new SmoothCubicTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        final int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            list.add(new SmoothQuadTo(args[i], args[i + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        final int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            list.add(new VerticalTo(args[i]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z': {
                        list.add(Close.INSTANCE);
                        break;
                    }
                    case 'a': {
                        final int last = count - 7;
                        for (int i = 0; i <= last; i += 7) {
                            list.add(new RelativeArcTo(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0f) != 0, Float.compare(args[i + 4], 0.0f) != 0, args[i + 5], args[i + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        final int last = count - 6;
                        for (int i = 0; i <= last; i += 6) {
                            list.add(new RelativeCubicTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        final int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            list.add(new RelativeHorizontalTo(args[i]));
                        }
                        break;
                    }
                    case 'l': {
                        final int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            list.add(new RelativeLineTo(args[i], args[i + 1]));
                        }
                        break;
                    }
                    // The relative form follows the same rule: the first pair is a relative move,
                    // and the rest are relative lines.
                    case 'm': {
                        final int last = count - 2;
                        if (last >= 0) {
                            list.add(new RelativeMoveTo(args[0], args[1]));
                            for (; argIndex <= last; argIndex += 2) {
                                list.add(new RelativeLineTo(args[argIndex], args[argIndex + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        final int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            list.add(new RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 's': {
                        final int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            list.add(new RelativeSmoothCubicTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 't': {
                        final int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            list.add(new RelativeSmoothQuadTo(args[i], args[i + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        final int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            list.add(new RelativeVerticalTo(args[i]));
                        }
                        break;
                    }
                    // Reached for a letter that is not a path command, such as 'B'. Parsing stops
                    // there with an exception, and commands already collected are not returned.
                    default: {
                        throw new IllegalArgumentException("Unknown command for: " + command);
                    }
                }
                // Scanning resumes where number parsing stopped, which is the next command letter
                // or the end of the text.
                index = next;
            } else {
                index = next;
            }
        }
        return list;
    }

    @Override
    public String[] getSupportedFeatures() {
        // A fixed list of the two message features this listener reports as supported.
        return new String[] { "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER" };
    }

    /**
     * Builds the kind-18 form: a LongArray filled with a copy of the given values, so later
     * changes to the caller's array do not reach it. A null array gives an empty LongArray.
     */
    public MultiHolder(final long[] array) {
        this.kind = 18;
        LongArray payload;
        if (array != null) {
            final long[] copy = Arrays.copyOf(array, array.length);
            payload = new LongArray(copy.length);
            final int size = payload.size;
            // A negative size is rejected through the failure helper before any copying.
            if (size < 0) {
                Failures.fail("");
                throw null;
            }
            if (copy.length != 0) {
                final int n = copy.length + size;
                long[] elements = payload.elements;
                // Capacity grows to the larger of the needed size and one and a half times the
                // current length. For example, needing 10 slots with a length of 4 grows the array
                // to max(10, 6) = 10.
                if (elements.length < n) {
                    elements = Arrays.copyOf(elements, Math.max(n, elements.length * 3 / 2));
                    payload.elements = elements;
                }
                if (size != payload.size) {
                    ArrayUtils.copy(elements, elements, copy.length + size, size, payload.size);
                }
                // The copied values are written starting at index size, and size then grows by the
                // number of values copied.
                ArrayUtils.copy(copy, elements, size, 0, copy.length);
                payload.size += copy.length;
            }
        }
        else {
            payload = new LongArray();
        }
        this.payload = payload;
    }

    /**
     * payload must be a Trace. Name, start time in microseconds, duration from start to end,
     * counters, attributes and non-null sessions are copied into a new record builder. Each
     * subtrace is converted by recursing through a temporary kind-21 holder, so nesting of any
     * depth is preserved.
     */
    public TraceRecord toProto() {
        final TraceRecordBuilder builder = TraceRecord.newBuilder();
        builder.setName(((Trace) this.payload).name);
        builder.setClientStartTimeUs(((Trace) this.payload).startTime.microseconds);
        final Trace trace = (Trace) this.payload;
        builder.setDurationUs(trace.startTime.getDurationMicros(trace.endTime));
        for (final TraceCounter counter : (Collection<TraceCounter>) ((Trace) this.payload).counterNameToCounterMap.values()) {
            builder.putCounter(counter.count.get(), counter.name);
        }
        final ArrayList subtraces = ((Trace) this.payload).subtraces;
        if (!subtraces.isEmpty()) {
            final int size = subtraces.size();
            for (int i = 0; i < size; i++) {
                builder.addSubtrace(new MultiHolder(21, (Trace) subtraces.get(i)).toProto());
            }
        }
        final Map<String, String> attributes = ((Trace) this.payload).getAttributes();
        // copyOnWrite must run before builder.instance is mutated directly, so the change lands on
        // the builder's own message and not on one already shared.
        builder.copyOnWrite();
        ((TraceRecord) builder.instance).getMutableCustomAttributes().putAll(attributes);
        final Trace owner = (Trace) this.payload;
        List sessions;
        // The session list is copied while its lock is held, so a concurrent writer cannot change
        // it mid-iteration. Null entries are skipped, and the copy is made unmodifiable.
        synchronized (owner.sessions) {
            final ArrayList list = new ArrayList<>();
            for (final SessionRecord session : (List<SessionRecord>) owner.sessions) {
                if (session != null) {
                    list.add(session);
                }
            }
            sessions = Collections.unmodifiableList(list);
        }
        final SessionProto[] protos = SessionRecord.toProtos(sessions);
        // The session conversion may return null, and in that case the record gets no sessions at
        // all.
        if (protos != null) {
            final List protoList = Arrays.asList(protos);
            builder.copyOnWrite();
            ((TraceRecord) builder.instance).addAllPerfSessions((List) protoList);
        }
        return (TraceRecord) builder.build();
    }

    /**
     * The error is always logged. It is forwarded to listeners only if the dispatcher has a
     * handler, by posting a task to that handler's thread, so delivery is asynchronous.
     */
    public void onAudioSinkError(final Exception ex) {
        Logs.error("MediaCodecAudioRenderer", "Audio sink error", ex);
        final DualHolder dispatcher = ((AudioRenderer) this.payload).eventDispatcher;
        final Handler handler = (Handler) dispatcher.first;
        if (handler != null) {
            handler.post((Runnable) new TaggedRunnable(11, dispatcher, ex));
        }
    }

    public MultiHolder(final SideSheetBehavior payload) {
        this.kind = 17;
        this.payload = payload;
        new TaggedTask(23, this);
    }

    /**
     * payload must be a LongSparseMap from pointer id to the last snapshot seen while that pointer
     * was down. On a pointer's first appearance, its current time and position also serve as the
     * previous ones, with the previous down state false. A stored position is on screen and is
     * converted to local coordinates before use.
     */
    public MutableChannel remapSamples(final DualHolder events, final PositionCalculator calculator) {
        final LongSparseMap previous = (LongSparseMap) this.payload;
        final ArrayList pointers = (ArrayList) events.first;
        final LongSparseMap changes = new LongSparseMap(pointers.size());
        final int size = pointers.size();
        for (int i = 0; i < size; ++i) {
            final PointerEventData data = (PointerEventData) pointers.get(i);
            final long id = data.id;
            final PointerSnapshot snapshot = (PointerSnapshot) previous.get(id);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            if (snapshot == null) {
                previousUptime = data.uptime;
                previousPosition = data.position;
                previousDown = false;
            }
            else {
                previousUptime = snapshot.uptime;
                previousDown = snapshot.down;
                previousPosition = calculator.screenToLocal(snapshot.position);
            }
            final long changeId = data.id;
            changes.put(changeId, new PointerChange(changeId, data.uptime, data.position, data.down, data.pressure, previousUptime, previousPosition, previousDown, data.type, data.historical, data.scrollDelta, data.originalPosition, data.activeHover, data.classification));
            final boolean down = data.down;
            // The map keeps only pointers that are still down, storing the screen position for the
            // next call. An up event removes the entry, so a later event with the same id is
            // treated as new.
            if (down) {
                previous.put(id, new PointerSnapshot(data.uptime, data.positionOnScreen, down));
            }
            else {
                previous.remove(id);
            }
        }
        return new MutableChannel(changes, events);
    }

    /**
     * payload must be a ParcelFileDescriptor. A stat size of -1 means the descriptor is not a
     * regular file; in that case it is closed, the failure is logged, and null is returned.
     * Otherwise the channel belongs to an auto-closing stream, and closing that stream closes the
     * descriptor.
     */
    @Override
    public FileChannel openChannel() throws IOException {
        final ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)this.payload;
        if (parcelFileDescriptor.getStatSize() != -1L) {
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
        parcelFileDescriptor.close();
        ErrorLogKt.error("Not a file: ".concat(String.valueOf(parcelFileDescriptor)));
        return null;
    }

    /**
     * The index is ignored: every position returns the same payload item.
     */
    @Override
    public IndexedItem get(final int n) {
        return (IndexedItem)this.payload;
    }

    @Override
    public void onAdClicked() {
        // Each ad callback does nothing when no event bridge is attached to the adapter held in
        // payload.
        final ads_mobile_sdk.AdEventBridge eventBridge = ((InterstitialAdapter) this.payload).eventBridge;
        if (eventBridge != null) {
            eventBridge.listener.onClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        final ads_mobile_sdk.AdEventBridge eventBridge = ((InterstitialAdapter) this.payload).eventBridge;
        if (eventBridge != null) {
            // A dismissal launches the dismiss task only if the listener still holds an ad.
            final ads_mobile_sdk.FullScreenAd ad = eventBridge.listener.getAd();
            if (ad != null) {
                CoroutineRunner.run(new ads_mobile_sdk.DismissTask(ad, null, 1));
            }
        }
    }

    @Override
    public void onAdShowed() {
        final InterstitialAdapter adapter = (InterstitialAdapter) this.payload;
        final ads_mobile_sdk.AdEventBridge eventBridge = adapter.eventBridge;
        if (eventBridge != null) {
            // A show is reported as shown first and then as an impression, in that order, on the
            // same listener.
            eventBridge.listener.onShown();
            adapter.eventBridge.listener.onImpression();
        }
    }

    /**
     * Each incoming port handler is wrapped in a MessagePortImpl. When the payload feature is
     * supported, type 0 is read as a string and type 1 as an array buffer. Any other type leaves
     * the message null, and it is dropped without calling the listener. Without the feature, the
     * older getData string path is used.
     */
    @Override
    public void onPostMessage(final WebView webView, final InvocationHandler invocationHandler, final Uri uri, final boolean b, final InvocationHandler invocationHandler2) {
        final WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryCasts.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        final InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        final MessagePort[] messagePorts = new MessagePort[ports.length];
        for (int i = 0; i < ports.length; ++i) {
            final MessagePortImpl port = new MessagePortImpl();
            port.boundary = (WebMessagePortBoundaryInterface) BoundaryCasts.castTo(WebMessagePortBoundaryInterface.class, ports[i]);
            messagePorts[i] = port;
        }
        WebMessageData message;
        if (WebViewFeatures.messagePayloadFeature.isSupported()) {
            final WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryCasts.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            final int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    message = null;
                }
                else {
                    message = new WebMessageData(webMessagePayloadBoundaryInterface.getAsArrayBuffer(), messagePorts);
                }
            }
            else {
                message = new WebMessageData(webMessagePayloadBoundaryInterface.getAsString(), messagePorts);
            }
        }
        else {
            message = new WebMessageData(webMessageBoundaryInterface.getData(), messagePorts);
        }
        if (message != null) {
            final JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryCasts.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // getOrCreatePeer lets the boundary object keep one reply proxy per handler, so
            // repeated messages from the same frame reuse the same ReplyProxy.
            final ReplyProxy replyProxy = (ReplyProxy) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerFactory(4, jsReplyProxyBoundaryInterface));
            ((MessageListener) this.payload).onPostMessage(webView, message, uri, b, replyProxy);
        }
    }

    /**
     * payload must be the profile store boundary. If the profile feature is unsupported, this
     * throws and does not return null.
     */
    public WebViewProfile getOrCreateProfile(final String s) {
        if (WebViewFeatures.profileFeature.isSupported()) {
            return new WebViewProfile((ProfileBoundaryInterface) BoundaryCasts.castTo(ProfileBoundaryInterface.class, ((ProfileStoreBoundaryInterface) this.payload).getOrCreateProfile(s)));
        }
        throw WebViewFeatures.unsupportedOperation();
    }

    @Override
    public Object getDefaultValue() {
        // Hands back the held settings object itself, not a copy. The kind-11 constructor creates
        // it.
        return (PremiumSettings) this.payload;
    }

    /**
     * A definition that is already Wrapped is returned unchanged, so wrapping twice does not shift
     * twice. Otherwise the definition is shifted by the negative of the target's offset; an offset
     * of 12 gives OffsetShift(-12, definition).
     */
    public Offset wrapWithOffset(final Offset definition) {
        if (definition instanceof Wrapped) {
            return definition;
        }
        return new OffsetShift(-((ViewTarget)this.payload).getOffset(), definition);
    }

    /**
     * Reads the whole stream, decodes it as text with the default charset, and parses it as JSON
     * into PremiumSettings. Any failure during that is wrapped in a SettingsReadException that
     * carries the cause.
     */
    @Override
    public Object readFrom(final FileInputStream input) {
        try {
            try {
                final JsonCodec json = JsonCodec.DEFAULT;
                final byte[] bytes = ByteStreamsKt.readBytes(input);
                final String s = new String(bytes, TextCharsets.DEFAULT);
                return (PremiumSettings) json.decodeFromString((Deserializer) PremiumSettings.Companion.serializer(), s);
            }
            catch (Exception ex) {
                throw new SettingsReadException("\u8a2d\u5b9a\u306e\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f", ex);
            }
        }
        catch (Throwable thrown) {
            // The outer catch rethrows whatever reached it unchanged, including the
            // SettingsReadException above, without declaring checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object writeTo(final Object o, final FileHolder fileHolder, final ContinuationRef continuation) {
        final PremiumSettings settings = (PremiumSettings) o;
        // The write runs on the background dispatcher. If the coroutine suspends, the suspension
        // marker is passed back so the caller resumes later; otherwise the write finished and Unit
        // is returned.
        final Object result = CoroutineHelpers.withContext(WriteDispatchers.background, new WriteTask(fileHolder, settings, null, 14), continuation);
        if (result == CoroutineStates.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    // rethrows any throwable without having to declare checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails, and the original throwable is thrown
        // as-is. The declared return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
