/*
 * A Runnable on a Toolbar whose kind picks the action: kind 0 collapses the expanded item of the
 * presenter held in L, and any other kind calls m().
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {
    public final int kind;
    public final Toolbar this$0;

    public ToolbarAction(Toolbar toolbar, int i) {

        this.kind = i;
        this.this$0 = toolbar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ExpandedItemPresenter presenter = this.this$0.L;
                // If either L or its expandedItem is null, nothing is collapsed.
                MenuItemEntry expandedItem = presenter == null ? null : presenter.expandedItem;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            default:
                this.this$0.m();
                return;
        }
    }
}
