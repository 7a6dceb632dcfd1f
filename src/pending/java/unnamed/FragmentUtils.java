/*
 * Helpers for fragment strict-mode checks. onFragmentReuse builds a violation, logs it at debug
 * level when FragmentManager allows it, then walks the fragment's parent chain through resolve.
 */
package unnamed;

import android.util.Log;

public abstract class FragmentUtils {

    public static final UnitValue DEFAULT_VALUE = UnitValue.DEFAULT;

    // Walks up the parent chain of the fragment; the result is always the default value.
    public static UnitValue resolve(Fragment fragment) {
        while (fragment != null) {
            if (fragment.s != null && fragment.k) {
                fragment.k();
            }
            // The loop ends when a fragment has no parent, so a null start returns the default at
            // once.
            fragment = fragment.u;
        }
        return DEFAULT_VALUE;
    }

    public static void logViolation(StrictModeException strictModeException) {
        if (FragmentManager.F(3)) {
            String str = "StrictMode violation in ".concat(strictModeException.fragment.getClass().getName());
            Log.d("FragmentManager", str, strictModeException);
        }
    }

    public static final void onFragmentReuse(Fragment fragment, String previousFragmentId) {
        // Calling length makes a null previousFragmentId throw NullPointerException before
        // anything is logged.
        previousFragmentId.length();
        logViolation(new StrictModeException(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId));
        // The chain is walked for its side effects, and the returned default is discarded.
        resolve(fragment).getClass();
    }
}
