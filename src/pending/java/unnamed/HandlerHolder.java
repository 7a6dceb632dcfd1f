/*
 * Mutable pair holding an Android Handler and a ProgressListener, both publicly assignable.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
   public Handler handler;
   public ProgressListener listener;
}
