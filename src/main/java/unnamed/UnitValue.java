package unnamed;

import kotlin.Unit;

/** kotlin's Unit, under the name the SDK's compiled lambdas return it by. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
