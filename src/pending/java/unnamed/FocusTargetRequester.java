/*
 * Callback over a FocusEnterExitScope for one FocusGroupNode, with behavior chosen by
 * switching_field. In mode 0 it moves Android focus into the node's view when that view neither is
 * focused nor contains focus. It passes the scope's direction and the active focus target's
 * rectangle, translated into the view's coordinates. If the view refuses focus, the scope is
 * cancelled. Any other mode only looks up the view and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Rect;
import android.view.View;

public final class FocusTargetRequester implements Function1 {
    public final int switching_field;
    public final FocusGroupNode node;

    public FocusTargetRequester(FocusGroupNode focusGroupNode, int i) {
        this.switching_field = i;
        this.node = focusGroupNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        Unit unit = Unit.INSTANCE;
        FocusGroupNode focusGroupNode = this.node;
        // The argument is cast before the switch, so every mode requires a FocusEnterExitScope.
        FocusEnterExitScope scope = (FocusEnterExitScope) obj;
        switch (i) {
            case 0:
                View view = ViewUtils.getView(focusGroupNode);
                // Skips the request when the view or one of its descendants already holds focus,
                // leaving the scope unchanged.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusOwner focusOwner = ((OwnerView) NodeOwners.requireOwner(focusGroupNode)).getFocusOwner();
                    View hostView = HostViews.getHostView(focusGroupNode);
                    Integer direction = FocusInterop.toAndroidDirection(scope.direction);
                    int[] hostLocation = new int[2];
                    hostView.getLocationOnScreen(hostLocation);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    FocusTarget focusTarget = FocusSearch.findActiveTarget(((DefaultFocusOwner) focusOwner).rootState);
                    Rect rect = null;
                    FloatRect bounds;
                    if (focusTarget != null) {
                        bounds = FocusSearch.focusRect(focusTarget);
                    } else {
                        bounds = null;
                    }
                    // shift the focused bounds from host coordinates into the view's coordinates
                    if (bounds != null) {
                        // Example: bounds.left 10.7 truncates to 10. With the host at screen x 100
                        // and the view at x 40, the left edge becomes 10 + 100 - 40 = 70.
                        rect = new Rect((int) bounds.left + hostLocation[0] - viewLocation[0], (int) bounds.top + hostLocation[1] - viewLocation[1], (int) bounds.right + hostLocation[0] - viewLocation[0], (int) bounds.bottom + hostLocation[1] - viewLocation[1]);
                    }
                    // With no active target the rect stays null and is passed as is; a false
                    // result marks the scope cancelled.
                    if (!FocusInterop.requestFocus(view, direction, rect)) {
                        scope.cancelled = true;
                    }
                }
                return unit;
            default:
                ViewUtils.getView(focusGroupNode);
                return unit;
        }
    }
}
