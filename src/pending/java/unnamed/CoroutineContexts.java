package unnamed;

/**
 * Holds one shared context, assigned once during class initialization.
 */
public abstract class CoroutineContexts {
   public static final fd2 CONTEXT;

   static {
      // Reading the field makes fe1 initialize first.
      w91 base = fe1.a;
      // CONTEXT is taken from xi3.a only after fe1.a has been read.
      CONTEXT = xi3.a;
   }
}
