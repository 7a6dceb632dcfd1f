/*
 * Every branch casts its argument to the type it expects, so an argument of the wrong type throws
 * ClassCastException. Kinds 0 and 1 return Unit. The motion branch returns a Boolean holding the
 * dispatch result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.MotionEvent;

/**
 * Action on an interop view chosen by kind: 0 stores a callback, 1 detaches the view from its
 * owner, any other kind dispatches a motion event to it.
 */
public final class ViewAction implements Function1 {

    public final int kind;
    public final InteropViewGroup view;

    public ViewAction(InteropViewGroup interopView, int kind) {
        this.kind = kind;
        this.view = interopView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        InteropViewGroup holder = this.view;
        switch (i) {
            case 0:
                holder.callback = (Function1) obj;
                return unit;
            case 1:
                NodeOwner owner = (NodeOwner) obj;
                // Owners other than ComposeHostView skip the handler cleanup, but the holder's
                // child views are still removed.
                ComposeHostView androidComposeView = owner instanceof ComposeHostView ? (ComposeHostView) owner : null;
                if (androidComposeView != null) {
                    android.view.View view = holder;
                    androidComposeView.getAndroidViewsHandler$ui().removeViewInLayout(view);
                    // The holder's layout node is removed from the holder-to-node map, and that
                    // node is then removed from the node-to-holder map, so both maps drop the pair
                    // together.
                    androidComposeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().remove(androidComposeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(view));
                    // Resets accessibility importance to IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                    view.setImportantForAccessibility(0);
                }
                holder.removeAllViewsInLayout();
                return unit;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;
                // Masked actions 0 to 6 are the touch actions (DOWN, UP, MOVE, CANCEL, OUTSIDE,
                // POINTER_DOWN and POINTER_UP) and go to dispatchTouchEvent. Others, such as hover
                // or scroll, go to dispatchGenericMotionEvent.
                switch (motionEvent.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return Boolean.valueOf(holder.dispatchTouchEvent(motionEvent));
                    default:
                        return Boolean.valueOf(holder.dispatchGenericMotionEvent(motionEvent));
                }
        }
    }

}
