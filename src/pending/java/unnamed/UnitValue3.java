/*
 * A shared single instance whose equals accepts any UnitValue3, so every instance compares equal.
 */
package unnamed;

public final class UnitValue3 extends AppUtils {
    public static final UnitValue3 instance = new UnitValue3();

    @Override
    public final boolean equals(Object other) {
        return other instanceof UnitValue3;
    }
}
