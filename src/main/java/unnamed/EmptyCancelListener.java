/*
 * Dialog cancel listener that does nothing, so cancelling has no further effect.
 */
package unnamed;

import android.content.DialogInterface;

public final class EmptyCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        // Intentionally empty.
    }
}
