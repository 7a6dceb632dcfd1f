/*
 * Adjusts an accessibility event's text change types from a node's attributes. With no primary
 * attribute it ORs in 1 when the secondary attribute is present and keeps the event's existing
 * bits; with a primary attribute it calls Failures.fail() instead.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityTextHelper {
   public static final void updateTextChangeTypes(NodeInfoWrapper wrapper, AccessibilityEvent event) {
      NodeState state = wrapper.state;
      PropertyKey primaryKey = AccessibilityKeys.PRIMARY_KEY;
      Object primary = state.attributes.get(primaryKey);
      if (primary == null) {
         PropertyKey secondaryKey = AccessibilityKeys.SECONDARY_KEY;
         Object secondary = state.attributes.get(secondaryKey);
         event.setTextChangeTypes((secondary != null ? 1 : 0) | event.getTextChangeTypes());
         return;
      }
      Failures.fail();
   }
}
