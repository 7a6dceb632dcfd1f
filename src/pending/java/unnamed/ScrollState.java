/*
 * A plain mutable record with no behavior; callers read and write its fields directly.
 */
package unnamed;

public final class ScrollState {
    public int lastSize;
    public int offset;
    public int position;
    public androidx.recyclerview.widget.j helper;
    public boolean pending;
}
