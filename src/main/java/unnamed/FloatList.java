/*
 * Abstract indexed sequence of primitive floats that subclasses store, overwrite by position and
 * duplicate.
 */
package unnamed;

public abstract class FloatList {
    public abstract void clear();

    public abstract float get(int i);

    public abstract void set(int i, float f);

    public abstract int size();

    public abstract FloatList copy();
}
