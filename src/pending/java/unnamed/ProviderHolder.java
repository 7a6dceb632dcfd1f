/*
 * Holds a Context and three TypedSupplier values, alongside state shared across threads: a
 * volatile state starting at 0, a volatile activity starting null, a lock object and a listener
 * list.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ProviderHolder {
   public volatile int state;
   public final Context context;
   public final TypedSupplier first;
   /**
    * Copy-on-write, so each iteration sees a snapshot.
    */
   public final CopyOnWriteArrayList listeners;
   public final TypedSupplier second;
   public final Object lock;
   public volatile BaseActivityHolder activity;
   public final TypedSupplier third;

   public ProviderHolder(Context context, TypedSupplier first, TypedSupplier second, TypedSupplier third) {
      this.state = 0;
      this.listeners = new CopyOnWriteArrayList();
      this.lock = new Object();
      this.activity = null;
      this.context = context;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
