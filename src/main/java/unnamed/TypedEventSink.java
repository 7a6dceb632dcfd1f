/*
 * Sink that reports an int type and logs enum events with extras.
 */
package unnamed;

import android.os.Bundle;

public interface TypedEventSink {
   int getType();

   void log(Enum event, Integer value, Bundle extras);
}
