/*
 * Watches handled values and sets matched to true once any value is the exact target instance by
 * identity; it never resets matched.
 */
package unnamed;

public final class FlagSetter implements ValueHandler {
    public boolean matched;
    public final RequestFactory2 target;

    public FlagSetter(RequestFactory2 target) {
        this.target = target;
    }

    @Override
    public final void handle(HandlerContext context, Object value) {
        if (value == this.target) {
            this.matched = true;
        }
    }
}
