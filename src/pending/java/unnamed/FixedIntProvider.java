/*
 * Serves three ints fixed at construction through a, b and g, plus a Class read from CellType.LTE.
 */
package unnamed;

public final class FixedIntProvider implements IntProvider {
    public final int first, second, third;

    /**
     * Arguments map positionally: the first goes to field first, the last to third.
     */
    public FixedIntProvider(int third, int second, int first) {
        this.first = third;
        this.second = second;
        this.third = first;
    }

    @Override
    public final int a() {
        return this.second;
    }

    @Override
    public final int b() {
        return this.first;
    }

    @Override
    public final Class c() {
        return (Class) CellType.LTE.c.b;
    }

    @Override
    public final int g() {
        return this.third;
    }
}
