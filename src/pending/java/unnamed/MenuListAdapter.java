/*
 * Adapts a menu's item list for a list view while hiding one item, the one the menu holds in its v
 * field. updateExcludedIndex stores that item's position in menu.j, or -1. It runs at construction
 * and in notifyDataSetChanged before listeners are told, so the count and positions they then read
 * agree. getCount drops one when an item is hidden, and getItem skips over it. Each read calls
 * menu.i() before touching menu.j.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synodor.app.internetspeedmonitor.R;

import java.util.ArrayList;

public final class MenuListAdapter extends BaseAdapter {
    public int excludedIndex = -1;
    public final id3 owner;

     public MenuListAdapter(id3 owner) {
        super();
        this.owner = owner;
        updateExcludedIndex();
    }

    public final void updateExcludedIndex() {
        eq3 menu = this.owner.c;
        jq3 excludedItem = menu.v;
        if (excludedItem != null) {
            menu.i();
            ArrayList items = menu.j;
            int size = items.size();
            // Matches by identity. If the item is absent from the list, the loop falls through to
            // -1, so nothing is hidden.
            for (int i2 = 0; i2 < size; i2++) {
                if (((jq3) items.get(i2)) == excludedItem) {
                    this.excludedIndex = i2;
                    return;
                }
            }
        }
        this.excludedIndex = -1;
    }

    @Override // android.widget.Adapter
    public final jq3 getItem(int i) {
        int i2 = i;
        eq3 menu = this.owner.c;
        menu.i();
        ArrayList items = menu.j;
        int i4 = this.excludedIndex;
        // Positions at or past the hidden index shift by one, e.g. with index 2, position 2
        // returns item 3 while 0 and 1 stay put.
        if (i4 >= 0 && i2 >= i4) {
            i2++;
        }
        return (jq3) items.get(i2);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        eq3 menu = this.owner.c;
        menu.i();
        int size = menu.j.size();
        if (this.excludedIndex < 0) {
            return size;
        }
        return size - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = view;
        // Reuses a recycled view when given one. The inflated root must be a br3, or the cast
        // below fails.
        if (view == null) {
            view2 = this.owner.b.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((br3) view2).a(getItem(i));
        return view2;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        updateExcludedIndex();
        super.notifyDataSetChanged();
    }
}
