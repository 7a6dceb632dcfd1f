/*
 * A FunctionHolder subclass that only passes its BinaryFunction to the superclass constructor.
 */
package unnamed;

public final class DefaultAdapter extends FunctionHolder {
    public DefaultAdapter(BinaryFunction function) {
        super(function);
    }
}
