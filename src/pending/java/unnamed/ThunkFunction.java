/*
 * Single Function-style object that runs one of many small bodies chosen by kind, each casting
 * payload to the type that body needs. Bodies range from building log strings and callbacks to
 * draining listener queues, checking a preferences file's extension and saving dispatch state into
 * a Bundle. A payload of the wrong type for its kind ends in a ClassCastException at the cast. Any
 * kind without its own case, including 2, 12, 17, 18 and 19, falls to the default body, which
 * treats payload as a BoundsTracker.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.os.Bundle;
import android.os.Trace;

import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Merged lambda: kind picks the body, payload is its captured value. Kinds 2, 12, 17, 18 and 19 are
 * built in src/main/java/unnamed/ThunkFunction.java.
 */
public final class ThunkFunction implements ValueProducer {
    public final int kind;
    public final Object payload;

    public ThunkFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0: {
                return FlowUtil.wrap(LazyFactory.create(((ConfigHolder) payload).source), null, 7);
            }
            case 1: {
                // Resets dirty before any dispatch, then drains two queues, entries and items.
                // Each queue is paired by index with a refs list created on first use, and only
                // attached owners are dispatched to.
                ListenerState listenerState = (ListenerState) payload;
                listenerState.dirty = false;

                HashSet<Item> toInvalidate = new HashSet<>();
                ItemList entries = listenerState.entries;
                if (entries != null) {
                    Object[] data = entries.data;
                    int size = entries.size;
                    for (int i = 0; i < size; i++) {
                        Node node = (Node) data[i];
                        ItemList refs = listenerState.refs;
                        if (refs == null) {
                            refs = new ItemList();
                            listenerState.refs = refs;
                        }

                        // refs is read at the same index as the entry, so entries and refs must
                        // stay in step; a Node's layout comes from node.meta.owner.
                        Ref ref = (Ref) refs.get(i);
                        Layout layout = (Layout) node.meta.owner;
                        if (layout.attached) {
                            ListenerState.dispatch(layout, ref);
                        }
                    }

                    // Cleared even when owners were detached, so skipped entries are dropped
                    // rather than retried on the next call.
                    entries.clear();
                    ItemList refs = listenerState.refs;
                    if (refs != null) {
                        refs.clear();
                    }
                }

                ItemList items = listenerState.items;
                if (items != null) {
                    Object[] data = items.data;
                    int size = items.size;
                    for (int i = 0; i < size; i++) {
                        Item entry = (Item) data[i];
                        ItemList itemRefs = listenerState.itemRefs;
                        if (itemRefs == null) {
                            itemRefs = new ItemList();
                            listenerState.itemRefs = itemRefs;
                        }

                        // Same index pairing as above, but here the Item itself carries the
                        // attached flag.
                        Ref ref = (Ref) itemRefs.get(i);
                        if (entry.attached) {
                            ListenerState.dispatch(entry, ref);
                        }
                    }

                    items.clear();
                    ItemList itemRefs = listenerState.itemRefs;
                    if (itemRefs != null) {
                        itemRefs.clear();
                    }
                }

                for (Item entry : toInvalidate) {
                    entry.invalidate();
                }

                return Unit.INSTANCE;
            }
            case 3:
                ((Action) payload).run();
                return Unit.INSTANCE;
            case 4: {
                ObserverHolder holder = (ObserverHolder) payload;
                Map target = new HashMap<>();
                // Builds one Wrapper per key, each with its own kind-5 Callback on the holder. A
                // key listed twice keeps only the later Wrapper, since HashMap.put replaces the
                // earlier one.
                for (ObservedKey key : (List<ObservedKey>) holder.keys) {
                    Observation observation = holder.source.collect(key);
                    Callback callback = new Callback(5, holder);
                    target.put(key, new Wrapper(observation, callback));
                }

                return target;
            }
            case 5: {
                CachedHolder holder = (CachedHolder) payload;
                return holder.cached;
            }
            case 6: {
                ValueNode node = (ValueNode) payload;
                return node.currentValue();
            }
            case 7: {
                Source source = (Source) payload;
                ArrayList dest = new ArrayList();
                // Results are added in the order Lists.fromKeys yields keys, so dest index i holds
                // the read for key i.
                ArrayList keys = Lists.fromKeys(Keys.DEFAULT);
                for (Object item : (List<Object>) keys) {
                    dest.add(source.reader.read(((Keys) item).id));
                }
                return dest;
            }
            case 8: {
                return "Settings analytics user property -> " + ((Property) ((Map.Entry) payload).getValue()).name + ": " + ((Property) ((Map.Entry) payload).getValue()).value;
            }
            case 9: {
                Scope scope = (Scope) payload;

                return new ScopeWrapper(scope);
            }
            case 10: {
                FloatSupplier supplier = (FloatSupplier) payload;
                float size = DoubleMath.lerp(24.0F, 16.0F, supplier.invoke());
                return new SizeValue(size);
            }
            case 11: {
                ColorHolder holder = (ColorHolder) payload;
                return (ColorValue) holder.state.getValue();
            }
            case 13: {
                Pair pair = (Pair) payload;
                return pair.first.apply(pair.second);
            }
            case 14: {
                Score score = (Score) payload;
                // For example, a score of 4 with a max of 5 gives "Ping Have opinionScore -> 4/5".
                return "Ping Have opinionScore -> " + score.getScore() + "/" + score.getMaxScore();
            }
            case 15: {
                SelectionState selectionState = (SelectionState) payload;
                return SelectionState.getSelection(selectionState);
            }
            case 16: {
                File file = (File) ((Computation) payload).invoke();

                String fileName = file.getName();
                String requiredExtension = "preferences_pb";
                // The extension is the text after the index StringSearch returns, or empty when it
                // returns -1, so that case always fails the check. If that index is the final dot,
                // settings.preferences_pb passes and returns its absolute file, while data.pb
                // yields pb and goes to Checks.fail. null is returned if that call comes back.
                int dotIndex = StringSearch.lastIndexOf(fileName, '.', 0, 6);
                String extension = dotIndex == -1 ? "" : fileName.substring(dotIndex + 1, fileName.length());
                if (extension.equals(requiredExtension))
                    return file.getAbsoluteFile();

                Checks.fail("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
                return null;
            }
            case 20: {
                ViewBlockByEntity carrier = (ViewBlockByEntity) payload;
                return "Calculating Ping Info for Carrier " + carrier.carrier.getName() + "...";
            }
            case 21: {
                Analytics tracker = (Analytics) payload;

                return new Callback(8, tracker);
            }
            case 22: {
                Tracker tracker = (Tracker) payload;
                return new Callback(9, tracker);
            }
            case 23: {
                Dispatcher dispatcher = (Dispatcher) payload;
                // Cleared before dispatch, so the dispatcher no longer holds this callback while
                // dispatch runs.
                dispatcher.pendingCallback = null;
                // finally keeps begin and end paired, so the trace section closes even if dispatch
                // throws.
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatch();
                } finally {
                    Trace.endSection();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Computation computation = (Computation) payload;
                computation.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                ValueHolder valueHolder = (ValueHolder) payload;
                ValueOwner holderCompanion = valueHolder.owner;
                Object exportedBundle = valueHolder.value;
                Object result = null;
                // A null value is logged as an error and yields null, without calling read.
                if (exportedBundle != null) {
                    result = holderCompanion.read(valueHolder, exportedBundle);
                } else {
                    ErrorLog.error("Value should be initialized");
                }
                return result;
            }
            case 26: {
                DispatchHolder dispatcher = (DispatchHolder) payload;
                Dispatch dispatchHolder = dispatcher.dispatch;
                Bundle extra = null;
                if (dispatchHolder != null) {
                    // Starts from an empty Bundle and returns it only when saveState put something
                    // in it. Otherwise the result is null, the same as when there is no dispatch.
                    Bundle createSnippet = Bundles.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                    dispatchHolder.saveState(createSnippet);
                    if (!createSnippet.isEmpty()) {
                        extra = createSnippet;
                    }
                }
                return extra;
            }
            case 27: {
                LaunchedEffectBlockStageEnum stages = (LaunchedEffectBlockStageEnum) payload;
                return ComposableLambdas.fromStages(stages);
            }
            case 28: {
                RegistryOwner holder = (OwnerNode) payload;
                // Each call registers another kind-0 OwnerCallback, so repeated invocations add
                // more than one.
                holder.getRegistry()
                        .add(new OwnerCallback(0, holder));
                return Unit.INSTANCE;
            }
            default: {
                BoundsTracker tracker = (BoundsTracker) payload;
                // snapshot is refreshed from Scopes.firstOrNull with Defaults.DEFAULT. bounds
                // becomes a Rect of its four edges, or null when no snapshot is found, so both
                // fields change together.
                tracker.snapshot = (Snapshot) Scopes.firstOrNull(tracker, Defaults.DEFAULT);
                Snapshot snapshot = tracker.snapshot;
                tracker.bounds = snapshot != null ? new Rect(snapshot.left, snapshot.top, snapshot.right, snapshot.bottom) : null;
                return Unit.INSTANCE;
            }
        }
    }
}
