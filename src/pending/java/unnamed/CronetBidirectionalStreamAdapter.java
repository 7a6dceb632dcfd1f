/*
 * Presents an android.net.http.BidirectionalStream through Cronet's
 * ExperimentalBidirectionalStream type. It forwards start, read, write, flush, cancel and isDone
 * straight to the wrapped stream and keeps no stream state of its own. The callback, URL and
 * header collection are held only so reportError can report the finished request.
 */
package unnamed;

import android.net.http.BidirectionalStream;

import java.nio.ByteBuffer;
import java.util.Collection;

import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalBidirectionalStream;

public final class CronetBidirectionalStreamAdapter extends ExperimentalBidirectionalStream {
   public final BidirectionalStream stream;
   public final StreamCallback callback;
   public final String url;
   public final Collection headers;

   public CronetBidirectionalStreamAdapter(BidirectionalStream stream, StreamCallback callback, String url, Collection headers) {
      this.stream = stream;
      this.callback = callback;
      this.url = url;
      this.headers = headers;
   }

   public final void reportError(int code, StreamError error, CronetException exception) {
      // Passes null in the slot after the headers, together with the caller's code, error and
      // exception.
      HttpEngineRequestInfo.notifyRequestFinished(this.callback, this.url, this.headers, null, code, error, exception);
   }

   @Override
   public final void start() {
      this.stream.start();
   }

   @Override
   public final void read(ByteBuffer buffer) {
      this.stream.read(buffer);
   }

   @Override
   public final void write(ByteBuffer buffer, boolean endOfStream) {
      this.stream.write(buffer, endOfStream);
   }

   @Override
   public final void flush() {
      this.stream.flush();
   }

   @Override
   public final void cancel() {
      this.stream.cancel();
   }

   @Override
   public final boolean isDone() {
      return this.stream.isDone();
   }
}
