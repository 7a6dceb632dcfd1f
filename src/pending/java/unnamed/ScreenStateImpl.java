/*
 * ScreenState that returns the width, height, entries map and callback it was built with. place
 * reads host.measure at call time, not at construction, and passes it to placeAction.
 */
package unnamed;

import java.util.Map;

public final class ScreenStateImpl implements ScreenState {
   public final int width;
   public final int height;
   public final Map entries;
   public final Callback1 callback;
   public final Callback1 placeAction;
   public final ScreenHost host;

   public ScreenStateImpl(final int width, final int height, final Map entries, final Callback1 callback, final Callback1 placeAction, final ScreenHost host) {
      super();
      this.width = width;
      this.height = height;
      this.entries = entries;
      this.callback = callback;
      this.placeAction = placeAction;
      this.host = host;
   }

   @Override
   public final Map getEntries() {
      return this.entries;
   }

   @Override
   public final void place() {
      // The measure is fetched on every place call, so if the host's measure has changed, the
      // newer one is passed on.
      final DelegatingNodeMeasure measure = this.host.measure;
      this.placeAction.invoke(measure);
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }

   @Override
   public final Callback1 getCallback() {
      return this.callback;
   }
}
