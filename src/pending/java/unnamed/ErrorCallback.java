package unnamed;

public interface ErrorCallback {
   /**
    * Receives an event code and a message along with a g52 callback.
    */
   void onEvent(int code, String message, g52 callback);
}
