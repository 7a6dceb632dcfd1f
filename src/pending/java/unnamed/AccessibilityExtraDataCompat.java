/*
 * Wraps the platform AccessibilityNodeInfo in a NodeInfoWrapper and forwards each extra-data
 * request, with the same id, key and arguments, to the infoHolder that the constructor passes up
 * to AccessibilityDelegateBase.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityExtraDataCompat extends AccessibilityDelegateBase {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId,
            AccessibilityNodeInfo info, String extraDataKey,
            Bundle arguments) {
        NodeInfoWrapper wrapper = new NodeInfoWrapper(info);
        infoHolder.addExtraData(virtualViewId, wrapper, extraDataKey, arguments);
    }

    public AccessibilityExtraDataCompat(AccessibilityInfoHolder holder) {
        super(holder);
    }
}
