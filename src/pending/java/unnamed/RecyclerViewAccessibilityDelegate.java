/*
 * Routes each accessibility call for a view to a per-view AccessibilityDelegateBase looked up in
 * the `delegates` map. When a view has no entry, the call falls back to the superclass or to the
 * platform delegate held in `alphabet`. Node-info setup and action handling also bring in the
 * RecyclerView's layout manager, but only when recyclerView.J() returns false and a layout manager
 * is set. The map has weak keys, so an entry can be dropped once its view is no longer strongly
 * reachable elsewhere.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.WeakHashMap;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateBase {
    public final RecyclerViewHelper helper;
    /**
     * Keyed by view. No method in this class adds entries, so until something else fills the map
     * every lookup returns null and takes the fallback path.
     */
    public final WeakHashMap delegates = new WeakHashMap<>();

    public RecyclerViewAccessibilityDelegate(RecyclerViewHelper builder) {
        this.helper = builder;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        // Unlike most of the other overrides, the fallback here calls `alphabet` directly instead
        // of super.
        AccessibilityDelegateBase a = (AccessibilityDelegateBase) this.delegates.get(view);
        if (a != null) {
            return a.dispatchPopulateAccessibilityEvent(view, event);
        }
        return this.alphabet.dispatchPopulateAccessibilityEvent(view, event);
    }

    @Override
    public final NodeProviderWrapper getAccessibilityNodeProvider(View view) {
        AccessibilityDelegateBase a = (AccessibilityDelegateBase) this.delegates.get(view);
        if (a != null) {
            return a.getAccessibilityNodeProvider(view);
        }
        return super.getAccessibilityNodeProvider(view);
    }

    @Override
    public final void sendAccessibilityEvent(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase a = (AccessibilityDelegateBase) this.delegates.get(view);
        if (a != null) {
            a.sendAccessibilityEvent(view, event);
        } else {
            super.sendAccessibilityEvent(view, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        // The framework AccessibilityNodeInfo is unwrapped because the `alphabet` fallback takes
        // the platform type, while the layout manager and the per-view delegate take the wrapper.
        AccessibilityNodeInfo internal = nodeInfo.info;

        RecyclerViewHelper recyclerViewHelper = this.helper;
        androidx.recyclerview.widget.j recyclerView = recyclerViewHelper.recyclerView;
        View.AccessibilityDelegate platformDelegate = this.alphabet;
        // The layout manager writes the item's info first. The per-view delegate, or `alphabet`
        // when there is none, then runs on the same node and sees what the layout manager wrote.
        if (!recyclerView.J() && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(view, nodeInfo);
            AccessibilityDelegateBase a = (AccessibilityDelegateBase) this.delegates.get(view);
            if (a != null) {
                a.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                return;
            } else {
                platformDelegate.onInitializeAccessibilityNodeInfo(view, internal);
                return;
            }
        } else {
            platformDelegate.onInitializeAccessibilityNodeInfo(view, internal);
            return;
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        AccessibilityDelegateBase a = (AccessibilityDelegateBase) this.delegates.get(host);
        if (a != null) {
            a.sendAccessibilityEventUnchecked(host, event);
        } else {
            super.sendAccessibilityEventUnchecked(host, event);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent event) {
        // The lookup uses the parent viewGroup, not the child view whose event is being requested.
        AccessibilityDelegateBase a = (AccessibilityDelegateBase) this.delegates.get(viewGroup);
        if (a != null) {
            return a.onRequestSendAccessibilityEvent(viewGroup, view, event);
        }
        return this.alphabet.onRequestSendAccessibilityEvent(viewGroup, view, event);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        androidx.recyclerview.widget.j recyclerView = this.helper.recyclerView;
        if (!recyclerView.J() && recyclerView.getLayoutManager() != null) {
            AccessibilityDelegateBase a = (AccessibilityDelegateBase) this.delegates.get(view);
            // The per-view delegate gets the first chance, or super when there is none. The layout
            // manager handles the action only when that first call returned false.
            if (a != null ? a.performAccessibilityAction(view, i, bundle) : super.performAccessibilityAction(view, i, bundle)) {
                return true;
            }
            return recyclerView.getLayoutManager().performAccessibilityActionForItem(view, i, bundle);
        }
        // When J() is true or no layout manager is set, the item path is skipped entirely,
        // including any per-view delegate.
        return super.performAccessibilityAction(view, i, bundle);
    }

    @Override
    public final void onSendAccessibilityEventType(View view, int accessibilityEvent) {
        AccessibilityDelegateBase a = (AccessibilityDelegateBase) this.delegates.get(view);
        if (a != null) {
            a.onSendAccessibilityEventType(view, accessibilityEvent);
        } else {
            super.onSendAccessibilityEventType(view, accessibilityEvent);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase a = (AccessibilityDelegateBase) this.delegates.get(view);
        if (a != null) {
            a.onPopulateAccessibilityEvent(view, event);
        } else {
            super.onPopulateAccessibilityEvent(view, event);
        }
    }
}
