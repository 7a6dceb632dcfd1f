/*
 * Wraps a default instance, returns the inherited a from a(), and makes clone() delegate to e_4().
 */
package unnamed;

public final class ClonableWrapper extends i82 implements lr3 {
    @Override
    public final o82 a() {
        return a;
    }

    @Override
    public final Object clone() {
        return e_4();
    }

    public ClonableWrapper(o82 defaultInstance) {
        super(defaultInstance);
    }
}
