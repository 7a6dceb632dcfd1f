/*
 * Wraps a platform WindowInsets in an implementation object picked by Build.VERSION.SDK_INT, from
 * API 35 down to a base fallback, and routes equality and hashing through that object. The copy
 * constructor rebuilds a matching implementation from another instance's, and fromWindowInsets
 * also loads root-window data from an attached view. subtractInsets is a standalone helper that
 * shrinks an Insets2 side by side.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class m27 {

    public static m27 DEFAULT_IMPL;
    public final InsetsImpl impl;

    static {
        // DEFAULT_IMPL is chosen once at class load from the running API level: 34 and up, 30 to
        // 33, or older.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 34) {
            DEFAULT_IMPL = InsetsImpl34.DEFAULT;
        } else if (sdk >= 30) {
            DEFAULT_IMPL = InsetsImpl30.DEFAULT;
        } else {
            DEFAULT_IMPL = InsetsImpl.DEFAULT;
        }
    }

    /**
     * A null source yields a bare InsetsImpl. Otherwise the first branch whose API level is met
     * and whose class matches the source implementation builds the copy, and copyTo then runs on
     * the source implementation with this new instance.
     */
    public m27(m27 source) {
        if (source != null) {
            InsetsImpl sourceImpl = source.impl;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35 && sourceImpl instanceof InsetsImpl35) {
                this.impl = new InsetsImpl35(this, (InsetsImpl35) sourceImpl);
            } else if (sdk >= 34 && sourceImpl instanceof InsetsImpl34) {
                this.impl = new InsetsImpl34(this, (InsetsImpl34) sourceImpl);
            } else if (sdk >= 31 && sourceImpl instanceof ApiWindowInsets) {
                this.impl = new ApiWindowInsets(this, (ApiWindowInsets) sourceImpl);
            } else if (sdk >= 30 && sourceImpl instanceof InsetsImpl30) {
                this.impl = new InsetsImpl30(this, (InsetsImpl30) sourceImpl);
            } else if (sdk >= 29 && sourceImpl instanceof InsetsImpl29) {
                this.impl = new InsetsImpl29(this, (InsetsImpl29) sourceImpl);
            } else if (sdk >= 28 && sourceImpl instanceof DisplayCutoutInsets) {
                this.impl = new DisplayCutoutInsets(this, (DisplayCutoutInsets) sourceImpl);
            } else if (sourceImpl instanceof StableInsetsWindowInsets) {
                this.impl = new StableInsetsWindowInsets(this, (StableInsetsWindowInsets) sourceImpl);
            } else if (sourceImpl instanceof WindowInsetsHolder) {
                this.impl = new WindowInsetsHolder(this, (WindowInsetsHolder) sourceImpl);
            } else {
                this.impl = new InsetsImpl(this);
            }
            sourceImpl.copyTo(this);
            return;
        }
        this.impl = new InsetsImpl(this);
    }

    /**
     * Every branch here wraps the given platform insets; below API 28 a StableInsetsWindowInsets
     * is used.
     */
    public m27(WindowInsets insets) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            this.impl = new InsetsImpl35(this, insets);
        } else if (sdk >= 34) {
            this.impl = new InsetsImpl34(this, insets);
        } else if (sdk >= 31) {
            this.impl = new ApiWindowInsets(this, insets);
        } else if (sdk >= 30) {
            this.impl = new InsetsImpl30(this, insets);
        } else if (sdk >= 29) {
            this.impl = new InsetsImpl29(this, insets);
        } else if (sdk >= 28) {
            this.impl = new DisplayCutoutInsets(this, insets);
        } else {
            this.impl = new StableInsetsWindowInsets(this, insets);
        }
    }

    /**
     * Each side is reduced by its amount and clamped at zero, and the input object is returned
     * unchanged when no side differs. Example: (10, 20, 0, 5) minus (4, 30, 0, 0) gives new insets
     * (6, 0, 0, 5).
     */
    public static Insets2 subtractInsets(Insets2 insets, int left, int top, int right, int bottom) {
        int l = Math.max(0, insets.left - left);
        int t = Math.max(0, insets.top - top);
        int r = Math.max(0, insets.right - right);
        int b = Math.max(0, insets.bottom - bottom);
        return (l == insets.left && t == insets.top && r == insets.right && b == insets.bottom)
                ? insets
                : Insets2.of(l, t, r, b);
    }

    public static m27 fromWindowInsets(WindowInsets insets, View root) {
        m27 wrapped = new m27(Objects.requireNonNull(insets));
        // Root data is filled in only for a view attached to a window; otherwise the plain wrapper
        // is returned. The implementation receives the root insets and then the root view, is
        // updated from that view and refreshed, and only then gets the system UI visibility.
        if (root != null && root.isAttachedToWindow()) {
            WeakHashMap weakViews = ViewHelper.weakViews;
            m27 rootInsets = RootInsetsHelper.getRootWindowInsets(root);
            InsetsImpl impl = wrapped.impl;
            impl.setRootWindowInsets(rootInsets);
            View rootView = root.getRootView();
            impl.setRootView(rootView);
            impl.updateFromRootView(rootView);
            impl.refresh();
            impl.setSystemUiVisibility(root.getWindowSystemUiVisibility());
        }
        return wrapped;
    }

    /**
     * Returns null when the implementation is not a WindowInsetsHolder, for example the bare
     * InsetsImpl made from a null source.
     */
    public final WindowInsets toWindowInsets() {
        InsetsImpl i = this.impl;
        if (i instanceof WindowInsetsHolder) {
            return ((WindowInsetsHolder) i).insets;
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof m27)) return false;
        m27 other = (m27) o;
        return Objects.equals(this.impl, other.impl);
    }

    @Override
    public final int hashCode() {
        return impl == null ? 0 : impl.hashCode();
    }
}
