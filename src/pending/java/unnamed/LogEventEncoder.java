/*
 * Encodes a LogRecord by adding its logSource and droppedEvents values to an EncoderContext, each
 * under its own FieldDescriptor. The shared INSTANCE and both descriptors are built once in the
 * static block, so encode only casts and adds.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

// unnamed/LogEventEncoder
public final class LogEventEncoder implements Marker2 {
  public static final LogEventEncoder INSTANCE;
  public static final FieldDescriptor logSourceDescriptor;
  public static final FieldDescriptor logEventDroppedDescriptor;

  public void encode(Object intValue, Object encoderContextValue) throws IOException {
    // Both arguments arrive as Object and are cast directly; any other types fail with
    // ClassCastException.
    LogRecord logEventDropped = (LogRecord) intValue;
    EncoderContext encoderContext = (EncoderContext) encoderContextValue;
    encoderContext.add(logSourceDescriptor, logEventDropped.logSource);
    encoderContext.add(logEventDroppedDescriptor, logEventDropped.droppedEvents);
  }

  static {
    LogEventEncoder encoder = new LogEventEncoder();
    INSTANCE = encoder;
    ConstantEncoder constantEncoder = new ConstantEncoder(1);
    HashMap hashMap = new HashMap();
    hashMap.put(LogEvent.class, constantEncoder);
    // The map is copied, then wrapped as unmodifiable, so the descriptor's properties cannot
    // change later. The ConstantEncoder keyed by LogEvent.class is numbered 1 here and 2 for the
    // second field.
    logSourceDescriptor = new FieldDescriptor("logSource", Collections.unmodifiableMap(new HashMap(hashMap)));
    ConstantEncoder constantEncoder2 = new ConstantEncoder(2);
    HashMap hashMap2 = new HashMap();
    hashMap2.put(LogEvent.class, constantEncoder2);
    logEventDroppedDescriptor = new FieldDescriptor("logEventDropped", Collections.unmodifiableMap(new HashMap(hashMap2)));
  }
}
