package unnamed;

public final class MinIntOperator extends FunctionReferenceBase implements SuspendFunction {
   /**
    * Shared function reference with arity 2. A non-Number argument throws ClassCastException.
    */
   public static final MinIntOperator MIN_INT_OP = new MinIntOperator(2, 1, FileHelper.class, "min", "min(II)I");

   public MinIntOperator(int arity, int flags, Class owner, String name, String signature) {
      super(arity, flags, owner, name, signature);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // intValue truncates longs and doubles before the comparison.
      return Integer.valueOf(Math.min(((Number)p1).intValue(), ((Number)p2).intValue()));
   }
}
