/*
 * Maps each kind to one deferred action on target, which is read and cast on every invoke call.
 * Most kinds return a value derived from target, such as a lazily held object, a factory result,
 * an image loader, a compiled SQL statement, a shader or a saved-state bundle. The rest run side
 * effects and return Unit.INSTANCE or Boolean.TRUE. These effects include dispatching position
 * callbacks, draining snapshot change notifications, marking node states for recomposition and
 * invalidating a modifier node.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Trace;
import android.view.ViewParent;

import androidx.work.impl.WorkDatabase_Impl;

import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;

/**
 * One Function0 whose behavior depends on kind. target must have the type that kind expects, or a
 * ClassCastException follows. Kinds not listed, including negative ones, run the default branch.
 * Kinds 1, 7, 8, 9, 19 and 28 are built in src/main/java/unnamed/LambdaDispatcher.java.
 */
public final class LambdaDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((OverlayController)this.target).lazyContent.getValue();
            case 2: {
                StateSource source = (StateSource)this.target;
                return new IndexedCallback(11, source);
            }
            case 3: {
                LazyClosableClient client = (LazyClosableClient)this.target;
                return client.factory.create(client.name);
            }
            case 4:
                return ComponentRegistry.from(((ImageLoaderHost)this.target).context).getImageLoader();
            case 5:
                return ValueProvider.provide((ValueProvider)this.target);
            case 6: {
                File file = (File)((ActionDispatch)this.target).invoke();
                String name = file.getName();
                String fileExtension = "";
                // The extension is the text after the dot found here; with no dot it stays empty
                // and fails the check below.
                int dotIndex = StringSearch.lastIndexOf(name, '.', 0, 6);
                if (dotIndex != -1) {
                    dotIndex++;
                    fileExtension = name.substring(dotIndex, name.length());
                }
                // Example: settings.preferences_pb passes and its absolute file is returned, while
                // settings.txt or a name with no dot goes to the error call.
                if (fileExtension.equals("preferences_pb")) {
                    return file.getAbsoluteFile();
                }
                ErrorUtils.throwWithMessage("File extension for file: ", file,
                        " does not match required extension for Preferences file: preferences_pb");
                // Reached only if the error call returns.
                return null;
            }
            case 10:
                return ((RequestOwner)this.target).loader.load(true);
            case 11: {
                ConnectionBuilder builder = (ConnectionBuilder)this.target;
                PingResult ping = builder.ping;
                // All three parts must be set; a missing ping, stats or decoder yields null
                // instead of a connection.
                if (ping != null) {
                    NetworkStats stats = builder.stats;
                    if (stats != null) {
                        PacketDecoder decoder = builder.decoder;
                        if (decoder != null) {
                            return new RoutedConnection(ping, stats, decoder);
                        }
                    }
                }
                return null;
            }
            case 12: {
                ((ActionDispatch)((MapBuilder)this.target).callback).invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                PositionDispatcher dispatcher = (PositionDispatcher)this.target;
                // pendingDispatch is cleared before dispatching, and the trace section is closed
                // in finally so it ends even when dispatchOnPositioned throws.
                dispatcher.pendingDispatch = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatchOnPositioned();
                } finally {
                    Trace.endSection();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                InitializedValue holder = (InitializedValue)this.target;
                ValueDelegate delegate = holder.delegate;
                Object value = holder.value;
                // A null value reports the error instead of resolving; null is then returned if
                // the report call returns.
                if (value != null) {
                    return delegate.resolve(holder, value);
                }
                Logger4.reportError("Value should be initialized");
                return null;
            }
            case 15: {
                StateSaver saver = ((SavedStateEntry)this.target).saver;
                // Null comes back both when no saver exists and when the saver writes nothing, so
                // callers never receive an empty bundle.
                if (saver == null) return null;
                // The bundle starts empty, because bundleOf receives a zero-length pair array.
                Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new ObjectPair[0], 0));
                saver.saveTo(bundle);
                if (bundle.isEmpty()) return null;
                return bundle;
            }
            case 16:
                return CommonUtils.describe((ItemSource)this.target);
            case 17: {
                ConfigProvider provider = (ConfigProviderImpl)this.target;
                // Registers a new RegistryObserver of kind 0, bound to this provider, on every
                // call.
                provider.getRegistry().register(new RegistryObserver(0, provider));
                return Unit.INSTANCE;
            }
            case 18: {
                ValuesNode node = (ValuesNode)this.target;
                // The current EdgeValues for this node are read and stored. node.copiedValues gets
                // a separate MutableEdgeValues with the same four fields, or null when no value is
                // provided.
                EdgeValues values = (EdgeValues)CompositionLocals.currentValueOf(node, LocalKeys.EDGE_VALUES);
                node.sourceValues = values;
                MutableEdgeValues copy = null;
                if (values != null) {
                    copy = new MutableEdgeValues(values.first, values.second, values.third, values.fourth);
                }
                node.copiedValues = copy;
                return Unit.INSTANCE;
            }
            case 20: {
                ChildHolder holder = (ChildHolder)this.target;
                return Resolver.resolve(holder, holder.child);
            }
            case 21: {
                ShaderCharacterStyle style = (ShaderCharacterStyle)this.target;
                ObservableState sizeState = style.sizeState;
                // A shader is created only when the packed size differs from this constant and is
                // not empty; otherwise the result is null. The state is read afresh for each of
                // its three uses.
                return ((Sizes)sizeState.getValue()).packedValue != 9205357640488583168L
                        && !Sizes.isEmpty(((Sizes)sizeState.getValue()).packedValue)
                        ? style.brush.createShader(((Sizes)sizeState.getValue()).packedValue) : null;
            }
            case 22: {
                SharedSQLiteStatement statement = (SharedSQLiteStatement)this.target;
                String query = statement.createQuery();
                // Both checks run before the statement is compiled, and each call compiles a new
                // statement from createQuery's text.
                RoomDatabase database = (WorkDatabase_Impl)statement.database;
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                return database.getOpenHelper().getWritableDatabase().compileStatement(query);
            }
            case 23: {
                // The value is read but not used.
                ((Boolean)((ToggleHolder)this.target).enabledState.getValue()).booleanValue();
                return Unit.INSTANCE;
            }
            case 24: {
                SnapshotObserver observer = (SnapshotObserver)this.target;
                // Repeats the notification pass while drainChanges returns true, so changes
                // recorded during one pass are delivered in a later pass.
                do {
                    synchronized (observer.lock) {
                        // sendingNotifications blocks a nested pass: if a pass is already running,
                        // this one goes straight to drainChanges. finally resets the flag even
                        // when a callback throws.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true;
                            try {
                                ItemList scopeMaps = observer.scopeMaps;
                                Object[] content = scopeMaps.content;
                                int size = scopeMaps.size;
                                for (int i = 0; i < size; i++) {
                                    ObservedScopeMap scopeMap = (ObservedScopeMap)content[i];
                                    // Every element in each scope map's invalidated set is passed
                                    // to that map's onChanged, and the set is then cleared.
                                    ScopeSet invalidated = scopeMap.invalidated;
                                    Function1 onChanged = scopeMap.onChanged;
                                    Object[] elements = invalidated.elements;
                                    long[] metadata = invalidated.metadata;
                                    int lastIndex = metadata.length - 2;
                                    // Walk the metadata groups; a byte below 0x80 marks an occupied slot
                                    if (lastIndex >= 0) {
                                        int groupIndex = 0;
                                        while (true) {
                                            long slot = metadata[groupIndex];
                                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                                // The last group scans 7 slots and the others scan
                                                // 8: for groupIndex < lastIndex the shift gives 0,
                                                // and at groupIndex == lastIndex it gives 1.
                                                int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                                for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                                                    if ((slot & 0xffL) < 128L) {
                                                        // The element index is groupIndex * 8 + slotIndex,
                                                        // so group 1, slot 2 is element 10.
                                                        onChanged.invoke(elements[(groupIndex << 3) + slotIndex]);
                                                    }
                                                    slot >>= 8;
                                                }
                                                // A group shorter than 8 is the last one, so the
                                                // walk ends after it. A last group that fails the
                                                // mask test ends at the groupIndex == lastIndex
                                                // check instead.
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (groupIndex == lastIndex) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                    }
                                    invalidated.clear();
                                }
                            } finally {
                                observer.sendingNotifications = false;
                            }
                        }
                    }
                } while (observer.drainChanges());
                return Unit.INSTANCE;
            }
            case 25: {
                SubcomposeState state = ((SubcomposeStateHolder)this.target).getState();
                CacheMarker root = state.root;
                int childCount = ((ItemList)((TrackedChildList)root.getChildren()).items).size;
                // Work happens only when the tracked count differs from the root's current child
                // count; otherwise nothing is marked or remeasured.
                if (state.trackedCount != childCount) {
                    IndexedMap nodeStates = state.nodeStates;
                    Object[] values = nodeStates.values;
                    long[] metadata = nodeStates.metadata;
                    // Uses the same group walk as kind 24: with metadata of length 3, lastIndex is
                    // 1, group 0 scans 8 slots and group 1 scans 7.
                    int lastIndex = metadata.length - 2;
                    // Walk the metadata groups; a byte below 0x80 marks an occupied slot
                    if (lastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long slot = metadata[groupIndex];
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                                    if ((slot & 0xffL) < 128L) {
                                        ((NodeState)values[(groupIndex << 3) + slotIndex]).forceRecompose = true;
                                    }
                                    slot >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    // A root with a lookahead root asks for a lookahead remeasure unless one is
                    // already pending; otherwise it asks for a normal remeasure unless a measure
                    // is pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.layoutDelegate.lookaheadMeasurePending) {
                            CacheMarker.requestLookaheadRemeasure(root, false, 7);
                        }
                    } else if (!root.isMeasurePending()) {
                        CacheMarker.requestRemeasure(root, false, 7);
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ((FocusCallback)this.target).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 27:
                return ComponentRegistry.from((Context)((CameraSensorMonitor)this.target).appContext).sensorMonitor.getValue();
            default: {
                ModifierNodeHost host = (ModifierNodeHost)this.target;
                // pendingValue is cleared before draw, measurement and semantics are invalidated,
                // and TRUE is returned rather than Unit.
                host.pendingValue = null;
                DrawUpdates.invalidateDraw(host);
                LayoutUpdates.invalidateMeasurement(host);
                SemanticsUpdates.invalidateSemantics(host);
                return Boolean.TRUE;
            }
        }
    }
}
