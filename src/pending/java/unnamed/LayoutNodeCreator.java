/*
 * Defers building a layout node until invoke(), which constructs a FactoryViewHolder from the six
 * stored values and returns that holder's layout node. The owner view is cast to NodeOwner, so it
 * must implement that interface or invoke() throws ClassCastException. A null owner view throws
 * NullPointerException at getClass() before the holder is built, and each call builds a new
 * holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class LayoutNodeCreator
implements NoArgFunction {
    public final Context context;
    public final ChangeCallback changeCallback;
    public final ViewFactory factory;
    public final StateRegistry stateRegistry;
    public final int compositeKey;
    public final View ownerView;

    public LayoutNodeCreator(Context context, ChangeCallback changeCallback, ViewFactory factory, StateRegistry stateRegistry, int compositeKey, View ownerView) {
        this.context = context;
        this.changeCallback = changeCallback;
        this.factory = factory;
        this.stateRegistry = stateRegistry;
        this.compositeKey = compositeKey;
        this.ownerView = ownerView;
    }

    @Override
    public final Object invoke() {
        View view = this.ownerView;
        view.getClass();
        // The owning view doubles as the node owner of the new holder
        return new FactoryViewHolder(this.context, this.changeCallback, this.factory, this.stateRegistry, this.compositeKey, (NodeOwner) view).getLayoutNode();
    }
}
