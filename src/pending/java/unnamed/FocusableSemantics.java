/*
 * Passes to properties.c whether AccessibilityBridge.enabled is set and the host view has
 * focusables. When a view inside the host holds focus, it also passes that view's rectangle from
 * FocusRectCalculator to properties.d.
 */
package unnamed;

import android.view.View;

public final class FocusableSemantics extends ModifierNode implements ResultCallback2 {
    @Override
    public final void onResult(m02 properties) {
        View hostView = BuildUtils.getHostView(this);
        properties.c(AccessibilityBridge.enabled && BuildUtils.getHostView(this).hasFocusable());
        View focusedView = hostView.findFocus();
        if (focusedView != null) {
            properties.d(FocusRectCalculator.calculate(focusedView, hostView));
        }
    }
}
