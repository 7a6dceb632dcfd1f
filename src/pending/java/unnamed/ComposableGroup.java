/*
 * Keeps an ordered list of callback entries and runs them when rendered. addComposable$default
 * wraps a label, an optional icon and a click handler into an entry and appends it. render folds
 * two composer.f results into its change flags and invokes every entry with colors, the composer
 * and the colors bits of those flags. Afterwards it hands a RecomposeAction2 to the scope returned
 * by composer.r, when there is one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableGroup {
   public final ComposableList composables;

   public ComposableGroup() {
      this.composables = new ComposableList();
   }

   public final void render(pw0 colors, i72 composer, int changed) {
      composer.X(-798501095);
      char colorsFlag;
      if (composer.f(colors)) {
         colorsFlag = 4;
      } else {
         colorsFlag = 2;
      }

      // Example: changed 0 with both f calls true gives dirty 36. Then dirty & 19 is 0, which
      // differs from 18, so the entries run. With both f calls false, dirty is 18 and the second
      // argument becomes false.
      int dirty = changed | colorsFlag;
      byte selfFlag;
      if (composer.f(this)) {
         selfFlag = 32;
      } else {
         selfFlag = 16;
      }

      dirty |= selfFlag;
      if (composer.O(dirty & 1, (dirty & 19) != 18)) {
         ComposableList items = this.composables;
         int size = items.size();

         for (int index = 0; index < size; index++) {
            ((Callback4)items.get(index)).invoke(colors, composer, dirty & 14);
         }
      } else {
         composer.R();
      }

      Completion scope = composer.r();
      if (scope != null) {
         // The action captures the original changed value, not dirty.
         scope.d = new RecomposeAction2(this, colors, changed, 2);
      }

   }

   public static void addComposable$default(ComposableGroup group, Function2 label, ro0 icon, Function0 onClick, int mask) {
      // mask bit 8 selects the default (null) icon
      if ((mask & 8) != 0) {
         icon = null;
      }

      ComposableList items = group.composables;
      ComposableWrapper wrapper = new ComposableWrapper(label, group, icon, onClick);
      // Entries are appended, so render invokes them in the order they were added.
      items.add(new ro0(wrapper, true, -1789283891));
   }
}
