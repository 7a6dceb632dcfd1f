/*
 * Adds no behavior of its own: both constructors pass their arguments straight to InsetsImpl30,
 * one taking platform WindowInsets and one taking another instance.
 */
package unnamed;

import android.view.WindowInsets;

public class ApiWindowInsets extends InsetsImpl30 {

    public ApiWindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public ApiWindowInsets(WindowInsetsCompat windowInsetsCompat, ApiWindowInsets apiWindowInsets) {
        super(windowInsetsCompat, apiWindowInsets);
    }
}
