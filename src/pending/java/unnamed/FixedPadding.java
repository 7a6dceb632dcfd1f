/*
 * SharedBase subclass whose shared DEFAULT instance passes 23 to the base constructor.
 */
package unnamed;

public final class FixedPadding extends SharedBase {
    public static final FixedPadding DEFAULT = new FixedPadding(23);

    public FixedPadding(int min) {
        super(min);
    }
}
