/*
 * TypedSlot subclass adding no behaviour, forwarding all six constructor arguments to its
 * superclass.
 */
package unnamed;

public final class StreamTask extends TypedSlot {
   public StreamTask(NamedItem item, RequestOptions options, ContentSource source, TextProvider textProvider, Object value, int flags) {
      super(item, options, source, textProvider, value, flags);
   }
}
