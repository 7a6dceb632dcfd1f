/*
 * A key-value entry linked to another BaseEntry, which next() returns. Because the link is
 * transient, Java serialization skips it.
 */
package unnamed;

public final class InverseMultimap extends BaseEntry {
   public final transient BaseEntry inverse;

   public InverseMultimap(Object key, Object value, BaseEntry inverse) {
      super(key, value);
      this.inverse = inverse;
   }

   @Override
   public final BaseEntry next() {
      return this.inverse;
   }
}
