package unnamed;

public final class ValueHolder2 extends zs5 {
     /**
      * Shared instance around im6.a, created once when the class loads.
      */
     public static final ValueHolder2 EMPTY = new ValueHolder2(im6.a);

     public ValueHolder2(Object obj) {
        super(obj);
    }
}
