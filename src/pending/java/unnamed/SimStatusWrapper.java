/*
 * Wraps a SimStatus and forwards its queries, with one tagged variant. Kind 0 reports an empty SIM
 * list and text saying no SIMs were detected. Any other kind takes both from the delegate, and its
 * text lists each SIM's details.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SimStatusWrapper implements SimStatus {
   public final int kind;
   public final SimStatus delegate;

   /**
    * Any int is stored as is; only 0 changes behavior, and only in getSims and toString.
    */
   public SimStatusWrapper(SimStatus status, int i) {
      switch (i) {
         default:
            this.kind = i;
            this.delegate = status;
      }
   }

   public List getSims() {
      int i = this.kind;
      switch (i) {
         default:
            return this.delegate.getSims();
         // Kind 0 hides the delegate's SIMs while getPrimarySim, getActiveSim and getSim still
         // forward, so those can return a SIM that getSims omits.
         case 0:
            List<? extends FlagsHolder> tempList = Collections.EMPTY_LIST;
            return tempList;
      }
   }

   /**
    * Both branches forward identically, here and in the accessors that follow, so kind does not
    * affect the result.
    */
   public FlagsHolder getPrimarySim() {
      var i = this.kind;
      switch (i) {
         default:
            return this.delegate.getPrimarySim();
         case 0:
            return this.delegate.getPrimarySim();
      }
   }

   public FlagsHolder getActiveSim() {
      int i = this.kind;
      switch (i) {
         default:
            return this.delegate.getActiveSim();
         case 0:
            return this.delegate.getActiveSim();
      }
   }

   public boolean isValid() {
      int i = this.kind;
      switch (i) {
         default:
            return this.delegate.isValid();
         case 0:
            return this.delegate.isValid();
      }
   }

   public SubscriptionState getSubscription() {
      int i = this.kind;
      switch (i) {
         default:
            return this.delegate.getSubscription();
         case 0:
            return this.delegate.getSubscription();
      }
   }

   public String getAccountName() {
      int i = this.kind;
      switch (i) {
         default:
            return this.delegate.getAccountName();
         case 0:
            return this.delegate.getAccountName();
      }
   }

   public boolean isEnabled() {
      int i = this.kind;
      switch (i) {
         default:
            return this.delegate.isEnabled();
         case 0:
            return this.delegate.isEnabled();
      }
   }

   public String toString() {
      int i = this.kind;
      switch (i) {
         default:
            String result = "DeviceSimStatus:\nWeplanAccount: " + this.delegate.getAccountName() + "\n";
            for (FlagsHolder item : (List<FlagsHolder>) this.delegate.getSims()) {
               // Slot indexes print one-based, so a SIM in slot 0 shows "Slot: 1", and each SIM's
               // line ends with a newline.
               result = Bits.appendPrefix(result, " - RLP: ").append(item.getRlp()).append(", Carrier: ").append(item.getCarrier()).append(", Slot: ").append(item.getSlotIndex() + 1).append(", IccId: ").append(item.getIccId()).append(", SubscriptionId: ").append(item.getSubscriptionId()).append(", MNC: ").append(item.getMnc()).append('\n').toString();
            }
            return result;
         case 0:
            // The kind 0 text queries only the delegate's account name, never its SIM list.
            return "DeviceSimStatus:\nWeplanAccount: " + this.delegate.getAccountName() + "\nNo Sims Detected";
      }
   }

   public SimInfo getSim(int i) {
      var i2 = this.kind;
      switch (i2) {
         default:
            return this.delegate.getSim(i);
         case 0:
            return this.delegate.getSim(i);
      }
   }
}
