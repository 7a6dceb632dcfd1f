/*
 * Compose content lambda that emits one segmented button per entry of items. The entry at
 * selectedIndex is marked selected, and each button gets a click lambda bound to its position and
 * to onSelect. invoke follows the changed-flag protocol: it records in the dirty bits whether
 * scope changed and lets the composer skip the whole loop when nothing needs redoing. Every item
 * must be a Number, and its int value is passed into the button's content lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class IndexedItemsContent implements ComposeLambda3 {
   public final List items;
   public final int selectedIndex;
   public final ChangeCallback onSelect;

   public IndexedItemsContent(List items, int selectedIndex, ChangeCallback onSelect) {
      this.items = items;
      this.selectedIndex = selectedIndex;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      EmptyMarker scope = (EmptyMarker)scopeArg;
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // If the caller left the bits under mask 6 unset, they are filled in here: 4 when the
      // composer reports scope changed, 2 when it does not.
      int dirty = (changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         int index = 0;
         for (Object item : this.items) {
            int nextIndex = index + 1;
            // index can turn negative only through int overflow, which is reported instead of
            // wrapping.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            // A non-Number item makes this cast throw.
            int itemValue = ((Number)item).intValue();
            boolean selected = this.selectedIndex == index;
            ChangeCallback callback = this.onSelect;
            // The non-short-circuit | makes both changed calls run every time. The remembered
            // click lambda is rebuilt only when the callback or the position changed, or when
            // nothing has been stored yet.
            boolean invalid = composer.changed(callback) | composer.changed(index);
            Object cached = composer.rememberedValue();
            if (invalid || cached == EmptyMarker2.INSTANCE) {
               cached = new ItemClickLambda(index, 1, callback);
               composer.updateRememberedValue(cached);
            }

            ClickCallback onClick = (ClickCallback)cached;
            ThemeDefaults themeDefaults = ThemeDefaults.INSTANCE;
            ThemeHolder holder = ThemeReader.resolve(ThemeKeys.SURFACE, composer);
            holder.getClass();
            ButtonStyle style = (ButtonStyle)holder;
            // the first and second items get their own corner variants
            MaterialWidgets.segmentedButton(scope, selected, onClick,
                  index == 0 ? ButtonStyle.create(style, null, ColorSchemes.PRIMARY, ColorSchemes.PRIMARY, null, 9)
                  : index == 1 ? ButtonStyle.create(style, ColorSchemes.PRIMARY, null, null, ColorSchemes.PRIMARY, 6)
                  : LifecycleUtils.NONE,
                  null, false, null, null, null, null,
                  ComposeUtils.rememberComposableLambda(-1753761746, new ItemContent(itemValue, 2, (byte)0), composer),
                  composer, dirty & 0xe);
            index = nextIndex;
         }
      } else {
         // When shouldExecute is false, no buttons are emitted and the group's previous output is
         // kept.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
