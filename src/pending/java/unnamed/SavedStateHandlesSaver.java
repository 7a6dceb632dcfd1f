/*
 * Restores and saves bundles for a set of handles kept in a lazily built holder. restoreState acts
 * once until the next save: it merges any earlier restored bundle with the registry's bundle under
 * the provider key, keeps the result, and forces the holder to be built. a() starts from that
 * restored state, adds each handle's non-empty bundle under its key, and clears the flag so a
 * later restoreState reads the registry again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesSaver implements kc5 {
    public boolean restored;
    public Bundle restoredState;
    public final yw5 owner;
    public final q36 handlesHolder;

    public SavedStateHandlesSaver(yw5 registry, pu6 obj) {
        // Throws NullPointerException at once if registry is null.
        registry.getClass();
        this.owner = registry;
        LambdaDispatcher handlesFactory = new LambdaDispatcher(16, obj);
        this.handlesHolder = new q36(handlesFactory);
    }

    @Override
    public final Bundle a() {
        Bundle bundleOf = kb9.q(Arrays.copyOf(new dg4[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            bundleOf.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((ic5) this.handlesHolder.getValue()).b.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saveState = ((yn0) ((fc5) entry.getValue()).a.f).a();
            // Empty bundles are skipped, so a key carried over from restoredState keeps its old
            // value.
            if (!saveState.isEmpty()) {
                bundleOf.putBundle(key, saveState);
            }
        }
        this.restored = false;
        return bundleOf;
    }

    public final void restoreState() {
        if (!this.restored) {
            // May be null, in which case only the earlier restored state is kept.
            Bundle consumeRestoredState = this.owner.G("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundleOf = kb9.q(Arrays.copyOf(new dg4[0], 0));
            Bundle bundle = this.restoredState;
            if (bundle != null) {
                bundleOf.putAll(bundle);
            }
            if (consumeRestoredState != null) {
                bundleOf.putAll(consumeRestoredState);
            }
            this.restoredState = bundleOf;
            this.restored = true;
            // forces the lazily created handles holder into existence
            this.handlesHolder.getValue();
        }
    }
}
