/*
 * Encodes a StateHolder2 by writing its state under a single field key named storageMetrics,
 * annotated with protobuf tag 1.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ValueEncoder {
   public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
   public static final FieldKey STORAGE_METRICS;

   static {
      ProtobufTagAnnotation tag = new ProtobufTagAnnotation(1);
      HashMap annotations = new HashMap();
      Class annotationType = ProtobufField.class;
      annotations.put(annotationType, tag);
      // The annotation map is copied and wrapped as unmodifiable, so later changes to the local
      // map cannot reach the key.
      STORAGE_METRICS = new FieldKey("storageMetrics", Collections.unmodifiableMap(new HashMap(annotations)));
   }

   @Override
   public final void encode(Object value, Object sink) throws IOException {
      StateHolder2 metrics = (StateHolder2)value;
      ((ValueSink)sink).add(STORAGE_METRICS, metrics.state);
   }
}
