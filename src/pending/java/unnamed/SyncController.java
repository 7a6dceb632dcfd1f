/*
 * Keeps a SIM snapshot in step with two observable stores and a registry. It publishes a new
 * SimStatusWrapper only when the labelled cards or their fingerprints differ from the current
 * snapshot. onStart attaches the observers, then loads a snapshot, waiting up to three seconds for
 * an async task before falling back to a loader, and pushes that snapshot through applyUpdate.
 * onStop detaches the same observers. The helper objects come from ControllerProviders selectors 0
 * to 4, each wrapped in LazyValue2.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public final class SyncController extends AbstractListener
{
  public final Context context;
  public final ObservableStore primaryStore;
  public final ObservableStore secondaryStore;
  public final LazyValue2 fallbackProvider;
  public final LazyValue2 registryBridge;
  public final LazyValue2 primaryObserver;
  public final LazyValue2 secondaryObserver;
  public final SimManager repository;
  public final LazyValue2 observer;
  public String lastKey;

  /**
   * secondaryStore is always the shared DefaultStore.instance, while primaryStore comes from the
   * context's store components.
   */
  public SyncController(Context context)
  {
    super();
    ObservableStore primary = (ObservableStore) StoreComponents.from(context).primaryStoreLazy.getValue();
    StoreComponents.from(context);
    DefaultStore secondary = DefaultStore.instance;
    this.context = context;
    this.primaryStore = primary;
    this.secondaryStore = secondary;
    this.repository = SimComponents.from(context).simManager();
    ControllerProviders provider0 = new ControllerProviders(this, 0);
    this.fallbackProvider = new LazyValue2(provider0);
    ControllerProviders provider1 = new ControllerProviders(this, 1);
    this.registryBridge = new LazyValue2(provider1);
    ControllerProviders provider2 = new ControllerProviders(this, 2);
    this.primaryObserver = new LazyValue2(provider2);
    ControllerProviders provider3 = new ControllerProviders(this, 3);
    this.secondaryObserver = new LazyValue2(provider3);
    // lastKey starts empty and changes only when applyUpdate publishes.
    this.lastKey = "";
    ControllerProviders provider4 = new ControllerProviders(this, 4);
    this.observer = new LazyValue2(provider4);
  }

  public final SimSnapshot fetchSnapshot()
  {
    MutableRef result = new MutableRef();
    CountDownLatch latch = new CountDownLatch(1);
    // LatchedTask receives the result holder and the latch. The wait below ends when the latch
    // reaches zero or after three seconds, whichever comes first.
    AsyncRunner.run(this, new LatchedTask(6, this, result, latch));
    try {
      latch.await(3L, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      // Restores the interrupt flag, then continues with whatever result is present.
      Thread.currentThread().interrupt();
    }
    SimSnapshot snapshot = (SimSnapshot) result.value;
    // A null result, whether from a timeout, an interrupt or a task that stored null, makes the
    // fallback loader supply the snapshot.
    return snapshot == null ? ((SnapshotLoader) fallbackProvider.getValue()).load() : snapshot;
  }

  /**
   * Only items with a non-empty label count as incoming cards. The previous identifiers and
   * fingerprints come from the controller's current snapshot, or from empty lists when there is
   * none.
   */
  public static void applyUpdate(SyncController controller, SimStatusWrapper wrapper) {
    controller.context.getClass();
    SimInfoList source = wrapper.source;
    ArrayList named = new ArrayList<>();
    for (Object item : source.items()) {
      if (((SimCardInfo) item).label().length() > 0) {
        named.add(item);
      }
    }

    SimInfoList current = (SimSnapshot) controller.current();
    List prevFingerprints = EmptyLists.EMPTY;
    Iterable currentItems;
    List prevKeys;
    if (current != null && (currentItems = current.items()) != null) {
      ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentItems, 10));
      prevKeys = ids;
      for (SimCardInfo info : (Iterable<SimCardInfo>) currentItems) {
        ids.add(info.identifier());
      }
    } else {
      prevKeys = prevFingerprints;
    }

    SimInfoList latest = (SimSnapshot) controller.current();
    if (latest != null) {
      Iterable latestItems = latest.items();
      if (latestItems != null) {
        ArrayList fingerprints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(latestItems, 10));
        prevFingerprints = fingerprints;
        for (SimCardInfo info : (Iterable<SimCardInfo>) latestItems) {
          fingerprints.add(info.fingerprint());
        }
      }
    }

    // Skip the update when the same cards with the same fingerprints are already known
    if (prevKeys.size() == named.size()) {
      // Example: previous ids [A, B] with fingerprints [f1, f2], and named items A(f1), B(f2),
      // return early. If B reports f3, or the named count differs from the previous count, the
      // update is published.
      boolean changed = false;
      for (Object item : named) {
        if (!prevKeys.contains(((SimCardInfo) item).identifier())) {
          changed = true;
          break;
        }
      }
      if (!changed) {
        for (Object item : named) {
          if (!prevFingerprints.contains(((SimCardInfo) item).fingerprint())) {
            changed = true;
            break;
          }
        }
        if (!changed) {
          return;
        }
      }
    }

    // The key is built from all source items, labelled or not, sorted and formatted by the helper
    // objects. It is set before publish is called.
    controller.lastKey = IterableUtils.join(IterableUtils.sorted(source.items(), new SortOrders(10)), null, null, null, 0,
        new KeyFormatters(16), 31);
    controller.publish(wrapper);
  }

  @Override
  public final Object getSnapshot() {
    return this.fetchSnapshot();
  }

  @Override
  public final void onStart() {
    // Each observer goes on the opposite store: primaryObserver on secondaryStore and
    // secondaryObserver on primaryStore. onStop must remove them from those same stores.
    StateObserver var1 = (StateObserver)this.primaryObserver.getValue();
    ((AbstractListener)this.secondaryStore).addObserver(var1);
    var1 = (StateObserver)this.secondaryObserver.getValue();
    ((AbstractListener)this.primaryStore).addObserver(var1);
    ((ObserverRegistry)this.registryBridge.getValue()).register((StateObserver)this.observer.getValue());
    // The initial snapshot goes through applyUpdate, so it is published only when it differs from
    // the current one.
    SimSnapshot var2 = this.fetchSnapshot();
    applyUpdate(this, new SimStatusWrapper(var2, 1));
  }

  @Override
  public final void onStop() {
    // Undoes onStart's pairings exactly and publishes nothing.
    StateObserver var1 = (StateObserver)this.primaryObserver.getValue();
    ((AbstractListener)this.secondaryStore).removeObserver(var1);
    var1 = (StateObserver)this.secondaryObserver.getValue();
    ((AbstractListener)this.primaryStore).removeObserver(var1);
    ((ObserverRegistry)this.registryBridge.getValue()).unregister((StateObserver)this.observer.getValue());
  }
}
