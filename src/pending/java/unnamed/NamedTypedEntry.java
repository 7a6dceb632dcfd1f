/*
 * Named value carrying a type id; the constructor swaps the argument order to suit the superclass.
 */
package unnamed;

public final class NamedTypedEntry extends NamedValue {
    public NamedTypedEntry(String name, int typeId) {
        super(typeId, name);
    }
}
