/*
 * Holds one fixed boolean and returns it boxed as a Boolean from getValue.
 */
package unnamed;

public final class BooleanValue implements LazyValue {
    public final boolean flag;

    public BooleanValue(boolean flag) {
        super();
        this.flag = flag;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.flag);
    }
}
