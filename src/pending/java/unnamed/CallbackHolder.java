package unnamed;

/**
 * Base for types that keep one callback fixed at construction.
 */
public abstract class CallbackHolder {

    public final u52 callback;

    public CallbackHolder(u52 callback) {
        this.callback = callback;
    }
}
