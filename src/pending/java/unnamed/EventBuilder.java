/*
 * Typed setters for the four fields of the message held in b. Each calls d$3 first, then stores
 * its value and ors its own flag into the flag word: enabled 1, type 4, count 8, timestamp 0x20.
 */
package unnamed;

import ads_mobile_sdk.mm2;
import ads_mobile_sdk.nm2;
import ads_mobile_sdk.vz0;
import ads_mobile_sdk.vz0$a;

public final class EventBuilder extends vz0$a {
   // Each setter also sets the field's presence bit before storing the value.
   public final void setTimestamp(long timestamp) {
      this.d$3();
      nm2 message = (nm2)this.b;
      nm2.e(message, nm2.d(message) | 0x20);
      nm2.l(message, timestamp);
   }

   public final void setType(mm2 type) {
      this.d$3();
      nm2 message = (nm2)this.b;
      message.getClass();
      // The enum is stored as its getNumber value rather than as the enum itself.
      nm2.g(message, type.getNumber());
      nm2.e(message, nm2.d(message) | 4);
   }

   public final void setEnabled(boolean enabled) {
      this.d$3();
      nm2 message = (nm2)this.b;
      nm2.e(message, nm2.d(message) | 1);
      nm2.f(message, enabled);
   }

   public final void setCount(int count) {
      this.d$3();
      nm2 message = (nm2)this.b;
      nm2.e(message, nm2.d(message) | 8);
      nm2.k(message, count);
   }

   public EventBuilder(vz0 message) {
      super(message);
   }
}
