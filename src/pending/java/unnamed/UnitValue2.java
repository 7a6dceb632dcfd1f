/*
 * Result subclass that carries one value, with UNIT as a shared instance wrapping Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class UnitValue2 extends Result {

    public static final UnitValue2 UNIT = new UnitValue2(Unit.INSTANCE);

    public UnitValue2(final Object value) {
        super(value);
    }


}
