package unnamed;

import kotlin.jvm.functions.Function1;

public interface ErrorCallback {
   /**
    * Receives an event code and a message along with a Function1 callback.
    */
   void onEvent(int code, String message, Function1 callback);
}
