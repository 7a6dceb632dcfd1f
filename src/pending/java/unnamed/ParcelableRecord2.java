/*
 * Parcelable contract whose defaults return null or do nothing unless an implementer overrides
 * them.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableRecord2 extends Parcelable {
    default Format2 getSessionInfo() {
        return null;
    }

    default void applyRecord(ChartAnimator sdkFrame) {
    }

    default byte[] getPayload() {
        return null;
    }
}
