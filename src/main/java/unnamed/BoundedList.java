/*
 * Holds at most 256 integers. tryAdd checks the size and appends under this object's lock, and
 * returns false once the list is full.
 */
package unnamed;

import java.util.ArrayList;

public final class BoundedList {

    public final ArrayList items;

    public BoundedList() {
        this.items = new ArrayList(1);
    }

    public final boolean tryAdd(int value) {
        synchronized(this) {
            if(this.items.size() < 256) {
                this.items.add(Integer.valueOf(value));
                return true;
            }
            return false;
        }
    }
}
