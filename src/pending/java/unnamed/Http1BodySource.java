/*
 * Base source for reading a response body from an HttpStream; it shares that stream's state field
 * and wraps the timeout of the stream's source. read forwards to the stream's source. An
 * IOException there marks the connection as taking no new streams and closes this source before it
 * is rethrown. closeSource moves the stream from state 5 to state 6 and detaches the timeout.
 */
package unnamed;

import java.io.IOException;

public abstract class Http1BodySource implements ReadableSource {
   public boolean closed;
   public final HttpStream stream;
   public final DelegatingTimeout timeout;

   public Http1BodySource(final HttpStream stream) {
      this.stream = stream;
      this.timeout = new DelegatingTimeout(stream.source.timeout());
   }

   /**
    * In state 6 this does nothing. In state 5 the timeout delegate is first swapped for
    * TimeoutPolicy.NONE, and then the old delegate has its deadline and timeout cleared. Any other
    * state is handed to ProtoSerialization.throwIllegalState.
    */
   public final void closeSource() {
      if (this.stream.state != 6) {
         if (this.stream.state == 5) {
            final DelegatingTimeout forwarding = this.timeout;
            final TimeoutPolicy previous = forwarding.delegate;
            forwarding.delegate = TimeoutPolicy.NONE;
            previous.clearDeadline();
            previous.clearTimeout();
            this.stream.state = 6;
         } else {
            ProtoSerialization.throwIllegalState(this.stream.state, "state: ");
         }
      }
   }

   @Override
   public final TimeoutPolicy timeout() {
      return this.timeout;
   }

   @Override
   public long read(final DataBuffer sink, final long byteCount) {
      try {
         final HttpStream stream = this.stream;
         try {
            // lets the IOException handler below compile when read declares no checked exception
            if (false) {
               throw (IOException) null;
            }
            return stream.source.read(sink, byteCount);
         } catch (IOException e) {
            stream.connection.disallowNewStreams();
            this.closeSource();
            throw e;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
