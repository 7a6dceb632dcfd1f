/*
 * Immutable NamedValue holding an id, a name and a double value. The constructor takes the value
 * first, then the id, then the name, unlike the field order.
 */
package unnamed;

public final class LabeledValue implements NamedValue {
    public final String id;
    public final String name;
    public final double value;

    public LabeledValue(double value, String id, String name) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    @Override
    public final double getValue() {
        return this.value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
