/*
 * Captures every argument of a CardLayouts.card call: modifier, content source, four colors,
 * header and footer actions, two text styles, click action, padding and weight. When invoked with
 * a composer, it replays them unchanged and returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLayoutCallback implements Action2 {
   public final UiModifier modifier;
   public final ContentSource source;
   public final long firstColor;
   public final long secondColor;
   public final long thirdColor;
   public final long fourthColor;
   public final Action2 header;
   public final TextStyleSpec primaryStyle;
   public final TextStyleSpec secondaryStyle;
   public final Action0 onClick;
   public final Action2 footer;
   public final PaddingSpec padding;
   public final float weight;

   public ComposeLayoutCallback(UiModifier modifier, ContentSource source, long firstColor, long secondColor, long thirdColor, long fourthColor, Action2 header, TextStyleSpec primaryStyle, TextStyleSpec secondaryStyle, Action0 onClick, Action2 footer, PaddingSpec padding, float weight, int defaultMask) {
      this.modifier = modifier;
      this.source = source;
      this.firstColor = firstColor;
      this.secondColor = secondColor;
      this.thirdColor = thirdColor;
      this.fourthColor = fourthColor;
      this.header = header;
      this.primaryStyle = primaryStyle;
      this.secondaryStyle = secondaryStyle;
      this.onClick = onClick;
      this.footer = footer;
      this.padding = padding;
      this.weight = weight;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // A composerArg that isn't a UiComposer fails here with ClassCastException.
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changedArg).getClass();
      // The flags passed to card come from updateChangedFlags(1), not from changedArg. changedArg
      // is only cast to Integer and null-checked on the line above.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      CardLayouts.card(this.modifier, this.source, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.header, this.primaryStyle, this.secondaryStyle, this.onClick, this.footer, this.padding, this.weight, composer, changed);
      return UnitValue.INSTANCE;
   }
}
