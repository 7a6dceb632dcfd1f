/*
 * Writes the originAssociatedProductId field of a product details value to a ValueSink under a
 * fixed key.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ValueEncoder {
   public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
   public static final FieldKey ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldKey.of("originAssociatedProductId");

   @Override
   public final void encode(Object value, Object sink) throws IOException {
      ProductDetails details = (ProductDetails)value;
      ValueSink valueSink = (ValueSink)sink;
      // The cast requires a ProductDetailsValue; a null Integer is handed to the sink as it is.
      Integer productId = ((ProductDetailsValue)details).originAssociatedProductId;
      valueSink.put(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, productId);
   }
}
