package unnamed;

/**
 * Holds a fixed boolean, and getValue boxes it on every call.
 */
public final class BooleanValue implements LazyValue {
    public final boolean flag;

    public BooleanValue(boolean z) {
        super();
        this.flag = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.flag);
    }
}
