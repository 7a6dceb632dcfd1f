package unnamed;

import kotlin.Unit;

public final class ValueHolder2 extends zs5 {
     /**
      * Shared instance around Unit.INSTANCE, created once when the class loads.
      */
     public static final ValueHolder2 EMPTY = new ValueHolder2(Unit.INSTANCE);

     public ValueHolder2(Object obj) {
        super(obj);
    }
}
