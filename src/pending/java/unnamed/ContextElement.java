/*
 * Acts both as a listing source and as a coroutine context element backed by a UiComposer. Items
 * and the enabled flag are read from the composer on each call, so they follow its current state.
 * The context operations are handed to CoroutineContextDefaults, and every instance reports the
 * same static key.
 */
package unnamed;

import java.util.List;

public final class ContextElement implements ListingSource, CoroutineContextElement {
    public static final ConfigHelper key = new ConfigHelper(15);
    public final UiComposer composer;

    public ContextElement(UiComposer uiComposer) {
        this.composer = uiComposer;
    }

    /**
     * The integer argument does not affect the result; every call returns what
     * composer.currentItems() gives.
     */
    @Override
    public final List itemsFor(Integer num) {
        return this.composer.currentItems();
    }

    /**
     * Folding this single element applies the operation once, to the accumulator and this element.
     */
    @Override
    public final Object fold(SuspendFunction2 suspendFunction2, Object obj) {
        return suspendFunction2.invoke(obj, this);
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey contextKey) {
        return CoroutineContextDefaults.get(this, contextKey);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return key;
    }

    @Override
    public final boolean isEnabled() {
        return this.composer.enabled;
    }

    @Override
    public final CoroutineContextBase minusKey(CoroutineContextKey contextKey) {
        return CoroutineContextDefaults.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContextBase plus(CoroutineContextBase context) {
        return CoroutineContextDefaults.plus(this, context);
    }
}
