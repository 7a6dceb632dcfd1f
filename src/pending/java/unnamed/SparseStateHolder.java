/*
 * Holds a width and height fixed at construction and five SparseArray tables that start empty. It
 * also holds two mutable references, parent and owner, which start null.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseStateHolder {
    public final SparseArray flags;
    public final int height;
    public final SparseArray tags;
    public aj1 parent;
    public final SparseArray extras;
    public final int width;
    public final SparseArray offsets;
    public w owner;
    public final SparseArray sizes;

    public SparseStateHolder(int width, int height) {
        this.width = width;
        this.height = height;
        this.sizes = new SparseArray();
        this.offsets = new SparseArray();
        this.flags = new SparseArray();
        this.tags = new SparseArray();
        this.extras = new SparseArray();
    }
}
