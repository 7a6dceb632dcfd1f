/*
 * ResultBase subtype with one shared DEFAULT instance built from ResultDefaults.empty.
 */
package unnamed;

public final class DefaultResult extends ResultBase {
   public static final DefaultResult DEFAULT = new DefaultResult(ResultDefaults.empty);

   public DefaultResult(Result value) {
      super(value);
   }
}
