/*
 * Delivers the final callback of a network request when run: kind 0 reports cancellation, any
 * other kind reports success.
 */
package unnamed;

import org.chromium.net.UrlResponseInfo;

public final class FinalCallbackRunnable implements Runnable {
   public final CallbackDispatcher callback;
   public final int kind;
   public final UrlResponseInfo responseInfo;

   public FinalCallbackRunnable(CallbackDispatcher callback, UrlResponseInfo responseInfo, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.responseInfo = responseInfo;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      UrlResponseInfo info = this.responseInfo;
      CallbackDispatcher dispatcher = this.callback;
      NetRequest request = dispatcher.request;
      switch(kind) {
      case 0:
         // A throwing callback is passed to request.onCallbackFailure with the callback name, so
         // the cleanup below still runs.
         try {
            dispatcher.urlCallback.onCanceled(request, info);
         } catch (Exception e) {
            request.onCallbackFailure("onCanceled", e);
         }

         // Finishes the dispatcher, then lowers the engine's pending request count; both branches
         // do this once per run.
         dispatcher.finish();
         request.engine.pendingRequests.decrementAndGet();
         break;
      default:
         try {
            dispatcher.urlCallback.onSucceeded(request, info);
         } catch (Exception e) {
            request.onCallbackFailure("onSucceded", e);
         }

         dispatcher.finish();
         request.engine.pendingRequests.decrementAndGet();
      }
   }
}
