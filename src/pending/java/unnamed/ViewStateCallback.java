/*
 * Zero-argument callback bound to one EmbeddedViewHolder, with the action picked by the branch
 * number given at construction: apply support, unregister, save view state, update, release or
 * reset. Only branch 2 returns data; every other branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class ViewStateCallback implements ValueProducer {
    public final int branch;
    public final EmbeddedViewHolder owner;

    public ViewStateCallback(EmbeddedViewHolder embeddedViewHolder, int i) {
        this.branch = i;
        this.owner = embeddedViewHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        EmbeddedViewHolder holder = this.owner;
        switch (i) {
            case 0:
                ViewHolderSupport.apply(holder);
                return unit;
            case 1:
                holder.registryEntry.unregister();
                return unit;
            case 2:
                // Builds a fresh SparseArray on each call, which saveHierarchyState fills with the
                // saved states of the view and its descendants, keyed by view id.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                holder.view.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                EmbeddedViewHolder.update(holder);
                return unit;
            case 4:
                View view = holder.view;
                holder.releaseBlock.invoke(view);
                return unit;
            default:
                // The default covers branch 5 and any value outside 0 to 4.
                View view2 = holder.view;
                holder.resetBlock.invoke(view2);
                return unit;
        }
    }
}
