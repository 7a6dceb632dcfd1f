/*
 * Encodes a Record2 by writing its identifier string under the shared "identifier" field key into
 * the sink.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements ValueEncoder {
   public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
   public static final FieldKey IDENTIFIER_KEY = FieldKey.a("identifier");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The casts throw ClassCastException when value is not a Record2 or context is not a
      // ValueSink, and reading identifier also requires a RecordBase.
      Record2 record = (Record2)value;
      ValueSink sink = (ValueSink)context;
      String identifier = ((RecordBase)record).identifier;
      sink.add(IDENTIFIER_KEY, identifier);
   }
}
