package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.List;
import java.util.Objects;

public abstract class CompatUtils {
    public static NetworkTypes instance;

    /**
     * The success and failure callbacks are attached to the scheduler task before the auto-revoke
     * work is scheduled.
     */
    public static final void setupReporting(Context context, ReportConfig config) {
        ResultTask task = ComponentRegistry.get(context).getScheduler();
        task.addOnSuccess(new ReportCallback(config, 2));
        task.addOnFailure(new ReportCallback(config, 3));
        ReportConfig defaultConfig = ReportConfig.DEFAULT;
        TimeUtils.markSetup(config);
        AutoRevokeHelper.schedule(context, new CommandTask(12, context, config));
    }

    public static final void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // The plain call is used if either the device or the app's target is below API 34. Only
        // when both are 34 or higher is the flagged registration used.
        if (Build.VERSION.SDK_INT < 34 || context.getApplicationInfo().targetSdkVersion < 34) {
            context.registerReceiver(broadcastReceiver, intentFilter);
            return;
        }
        PlaybackHelper.registerReceiverWithFlags(context, broadcastReceiver, intentFilter);
    }

    public static final int pendingIntentFlags(Context context) {
        // FLAG_IMMUTABLE on newer SDKs, FLAG_UPDATE_CURRENT otherwise
        if (BuildUtils.isAtLeastS()) {
            return 67108864;
        }
        return 134217728;
    }

    /**
     * Fields are joined with '_' in a fixed order, and each one is followed by '_'. Reordering or
     * adding a field changes every key produced. The state must not be null.
     */
    public static String buildKey(ConnectionState state) {
        StringBuilder builder = new StringBuilder().append(state.getConnection().type).append('_').append(state.getSubscriberId()).append('_')
                .append(state.getCarrierId()).append('_').append(state.getCellState().getPrimaryCell().getType().code).append('_')
                .append(state.getCellState().getPrimaryCell().identity.getId()).append('_')
                .append(state.getCellState().getNeighbours().isEmpty()).append('_');
        CellSnapshot source = state.getContentSource();
        String text = "X";
        CellInfo cell;
        CellType type;
        Object typeCode;
        // Missing content-source data is written as "X" for the type and "x" for the cell id, so
        // absence still fills its slot.
        if (source != null && (cell = source.getPrimaryCell()) != null && (type = cell.getType()) != null) {
            typeCode = type.code;
        } else {
            typeCode = "X";
        }
        StringBuilder builder1 = builder.append(typeCode).append('_');
        CellSnapshot source1 = state.getContentSource();
        Object missing = "x";
        CellInfo cell1;
        Object cellId;
        if (source1 != null && (cell1 = source1.getPrimaryCell()) != null) {
            cellId = cell1.identity.getId();
        } else {
            cellId = "x";
        }
        StringBuilder builder2 = builder1.append(cellId).append('_');
        CellSnapshot source2 = state.getContentSource();
        List neighbours;
        boolean empty;
        // A missing neighbour list writes false, the same text as a non-empty list.
        if (source2 != null && (neighbours = source2.getNeighbours()) != null) {
            empty = neighbours.isEmpty();
        } else {
            empty = false;
        }
        StringBuilder builder3 = builder2.append(empty).append('_').append(state.getBounds().lower).append('_').append(state.getBounds().upper)
                .append('_').append(state.getNetwork().getCarrier().code).append('_').append(state.getNetwork().getProvider().code)
                .append('_').append(state.getNetwork().getRegistration().code).append('_').append(state.getNetwork().getStatus().code)
                .append('_').append(state.getNetwork().getCell().id).append('_').append(state.getNetwork().getSim().code)
                .append('_').append(state.getNetwork().getLabel()).append('_').append(state.getNetwork().getMode())
                .append('_').append(state.getNetwork().getSignalLevel().code).append('_').append(state.getNetwork().getTech().code)
                .append('_').append(state.getSlotIndex()).append('_');
        // A missing tag or tag text writes "X".
        ConnectionTag tag = state.getTag();
        if (tag != null) {
            String tagText = tag.getText();
            if (tagText != null) {
                text = tagText;
            }
        }
        StringBuilder builder4 = builder3.append(text).append('_');
        ValueRange range = state.getRange();
        StringBuilder builder5 = builder4.append(range != null ? (Object) Integer.valueOf(range.start) : "x").append('_');
        ValueRange range1 = state.getRange();
        StringBuilder builder6 = builder5.append(range1 != null ? Integer.valueOf(range1.end) : missing).append('_')
                .append(Bits.toBits(state.getTimestamp())).append('_').append(state.getNetworkType().code).append('_')
                .append(state.getLevel()).append('_');
        CacheKeyFactory stateValue = state.getState();
        String stateText;
        // CallbackType and EmptyState write only their prefix. Single and list states add '_' and
        // a description. Any other state type returns null instead of a key.
        if (!(stateValue instanceof CallbackType)) {
            boolean equals = stateValue.equals(EmptyState.INSTANCE);
            int flags = stateValue.flags;
            if (!equals) {
                StringBuilder stateBuilder;
                String description;
                if (stateValue instanceof SingleState) {
                    stateBuilder = new StringBuilder(FieldUtils.prefixOf(flags));
                    stateBuilder.append('_');
                    description = CacheKeyFactory.describe(((SingleState) stateValue).item);
                } else {
                    if (!(stateValue instanceof ListStateValue)) {
                        ErrorUtils.unexpectedBranch();
                        return null;
                    }
                    stateBuilder = new StringBuilder(FieldUtils.prefixOf(flags));
                    stateBuilder.append('_');
                    // Items are sorted before joining, so the same set of items gives the same key
                    // whatever their order.
                    description = CollectionsKt.joinToString(CollectionsKt.sortedWith(((ListStateValue) stateValue).items, new NodeComparator(15)), ", ", "", "", -1, "...", new DescribeFunction(stateValue));
                }
                stateText = stateBuilder.append(description).toString();
            } else {
                stateText = FieldUtils.prefixOf(stateValue.flags);
            }
        } else {
            stateText = FieldUtils.prefixOf(stateValue.flags);
        }
        return builder6.append(stateText).append('_').append(state.getDevice().getHash()).append('_').append(state.getPolicy().getKey())
                .append('_').toString();
    }

    /**
     * Reuses the cached store, falling back to the holder's instance. Only if both are empty is a
     * store built from the application context, and it is then saved in both places.
     */
    public static final AppDataStore getDataStore(Context context) {
        AppDataStore store = DataStoreCache.store;
        if (store == null) {
            store = AppDataStoreHolder.instance;
            if (store == null) {
                store = new AppDataStore(Objects.requireNonNull(context.getApplicationContext()));
                AppDataStoreHolder.instance = store;
            }
            DataStoreCache.store = store;
        }
        return store;
    }

    /**
     * A valid location is enough. Without one, including a null location, the primary cell's
     * identity must be complete.
     */
    public static boolean hasValidPosition(SessionInfo session) {
        LocationInfo location = session.getLocation();
        if (location != null ? !location.isValid() : true) {
            CellInfo cell = session.getPrimaryCell();
            CellIdentity2 identity;
            boolean complete;
            if (cell != null && (identity = cell.identity) != null) {
                complete = identity.isComplete();
            } else {
                complete = false;
            }
            if (!complete) {
                return false;
            }
        }
        return true;
    }

    public static final ReportFlow createReportFlow(Context context) {
        return new ReportFlow(context, 4);
    }

    /**
     * Both the device SDK and the app's targetSdkVersion must be at least 26.
     */
    public static final boolean targetsOreo(Context context) {
        return BuildUtils.isAtLeastO() && context.getApplicationInfo().targetSdkVersion >= 26;
    }
}
