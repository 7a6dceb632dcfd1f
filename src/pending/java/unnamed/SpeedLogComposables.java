/*
 * Packs many small UI and layout lambdas into one Action3, with the body picked by the type set at
 * construction. Types 0–2 and 6 onward take a scope or stroke, a UiComposer and an int of change
 * flags, and either emit content or skip to the group end. Types 3 and 4 are measure blocks: they
 * take a layout scope, a measurable and constraints and return the scope's layout result. Type 5
 * appends a number to a ValueBuilder.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import com.synodor.app.internetspeedmonitor.R;

public final class SpeedLogComposables implements Action3 {
   /**
    * Selects the switch branch on every invoke; being final, it never changes after construction.
    */
   public final int type;

   public SpeedLogComposables(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int type = this.type;
      NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
      EmptyLinesMap emptyLines = EmptyLinesMap.INSTANCE;
      UnitValue unit = UnitValue.INSTANCE;
      // All three arguments arrive as Object and each branch casts them, so the wrong kinds for
      // the chosen type fail with ClassCastException.
      switch(type) {
      case 0: {
         StrokeSpec stroke = (StrokeSpec)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         // When neither bit of mask 6 is set, the stroke's change state is filled in from
         // composer.changed: 4 if it changed, 2 if not.
         if((flags & 6) == 0) {
            flags |= composer.changed(stroke) ? 4 : 2;
         }

         // shouldExecute gets the lowest flag bit and whether the masked flags differ from 18.
         // When it returns false, the branch calls skipToGroupEnd and emits nothing; each
         // composable branch below follows this pattern with its own mask.
         if(composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // Draws a full-width box of height Dimens.dividerHeight, filled with the stroke's
            // color in a rectangle shape. Dimens.dividerPadding goes to the padding call ahead of
            // the size and background.
            BoxLayouts.box(Backgrounds.background(Sizes.height(Paddings.padding(EmptyModifier.INSTANCE, 0.0F, Dimens.dividerPadding, 1).then(Sizes.FILL_WIDTH), Dimens.dividerHeight), stroke.color, Shapes.RECTANGLE), composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         ItemScope scope = (ItemScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         // The item scope is only null-checked; it plays no other part in the body.
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Centered box holding the "no data" text.
            UiModifier modifier = Paddings.padding(Sizes.FILL_WIDTH, 0.0F, 24.0F, 1);
            LayoutPolicy policy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            // Long.hashCode folds the 64-bit key to an int as high half XOR low half, e.g.
            // 0x100000002 gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // While the composer is inserting, a fresh node comes from LayoutNodes.CONSTRUCTOR;
            // otherwise the existing node is reused. The setters below then run against the same
            // composer.
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            // Measure policy, locals and key hash are set before applyKeyHash, and the
            // materialized modifier comes last, ahead of the child text.
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.applyKeyHash(composer);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String text = StringResources.stringResource(R.string.speed_log_no_data, composer);
            TextStyleSpec style = ((TextStyles)composer.consume(TypographyLocals.LOCAL)).bodyStyle;
            // The child text is the speed_log_no_data string in the palette's secondaryText color
            // with the body style; the remaining arguments are zeros, nulls and false.
            TextComposables.text(text, null, ((ColorPalette)composer.consume(ColorLocals.LOCAL)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            // Closes the node opened by startReusableNode, with the text emitted in between.
            composer.endNode(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Emits exactly what type 1 emits: the centered no-data text inside a full-width box, with
      // 24 passed to padding.
      case 2: {
         ItemScope scope = (ItemScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            UiModifier modifier = Paddings.padding(Sizes.FILL_WIDTH, 0.0F, 24.0F, 1);
            LayoutPolicy policy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.applyKeyHash(composer);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String text = StringResources.stringResource(R.string.speed_log_no_data, composer);
            TextStyleSpec style = ((TextStyles)composer.consume(TypographyLocals.LOCAL)).bodyStyle;
            TextComposables.text(text, null, ((ColorPalette)composer.consume(ColorLocals.LOCAL)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            composer.endNode(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         // Measures the child with a horizontal inset on both sides.
         LayoutScope scope = (LayoutScope)first;
         MeasurableItem measurable = (MeasurableItem)second;
         ConstraintsValue constraints = (ConstraintsValue)third;
         // The inset is 10 converted to pixels by the scope. If roundToPx gives 25, doubleInset is
         // 50, the child is measured with constraints offset by 50 horizontally, and a 300-px-wide
         // placeable yields a 250-px-wide layout of the same height.
         int inset = scope.roundToPx(10.0F);
         long packedConstraints = constraints.packed;
         int doubleInset = inset * 2;
         PlacedItem placeable = measurable.measure(ConstraintUtils.offset(doubleInset, 0, packedConstraints));
         int height = placeable.height;
         // The reported width is the placeable's width minus both insets; PlacementBlock receives
         // the one-side inset and the placeable.
         return scope.layout(placeable.width - doubleInset, height, emptyLines, new PlacementBlock(inset, 1, placeable));
      }
      case 4: {
         // Measures the child with a vertical inset on both sides.
         LayoutScope scope = (LayoutScope)first;
         MeasurableItem measurable = (MeasurableItem)second;
         ConstraintsValue constraints = (ConstraintsValue)third;
         int inset = scope.roundToPx(10.0F);
         long packedConstraints = constraints.packed;
         int doubleInset = inset * 2;
         PlacedItem placeable = measurable.measure(ConstraintUtils.offset(0, doubleInset, packedConstraints));
         // Vertical twin of type 3: the offset goes to the second argument and the height loses
         // doubleInset, so a 200-px-tall placeable with doubleInset 50 reports 150.
         int height = placeable.height - doubleInset;
         return scope.layout(placeable.width, height, emptyLines, new PlacementBlock(inset, 0, placeable));
      }
      case 5: {
         ValueBuilder builder = (ValueBuilder)first;
         // A null amount fails on unboxing. The third argument is cast and null-checked but
         // otherwise unused, and the result of ChartUtils.append is returned.
         double amount = (Double)second;
         ((Double)third).getClass();
         builder.getClass();
         return ChartUtils.append(builder, amount);
      }
      case 6: {
         // Types 6 to 9 label step buttons with the fixed strings -10, -1, +1 and +10; only -10
         // uses the label style, the other three the body style.
         ButtonContentScope scope = (ButtonContentScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextComposables.text("-10", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles)composer.consume(TypographyLocals.LOCAL)).labelStyle, composer, 6, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 7: {
         ButtonContentScope scope = (ButtonContentScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextComposables.text("-1", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles)composer.consume(TypographyLocals.LOCAL)).bodyStyle, composer, 6, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 8: {
         ButtonContentScope scope = (ButtonContentScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextComposables.text("+1", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles)composer.consume(TypographyLocals.LOCAL)).bodyStyle, composer, 6, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 9: {
         ButtonContentScope scope = (ButtonContentScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextComposables.text("+10", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles)composer.consume(TypographyLocals.LOCAL)).bodyStyle, composer, 6, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 10: {
         // Types 10 to 17 each show one string resource, pass null for the style and use a
         // different final mask than the literal labels.
         ButtonContentScope scope = (ButtonContentScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextComposables.text(StringResources.stringResource(R.string.home_permission_open_management, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 11: {
         ButtonContentScope scope = (ButtonContentScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextComposables.text(StringResources.stringResource(R.string.label_ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 12: {
         ButtonContentScope scope = (ButtonContentScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextComposables.text(StringResources.stringResource(R.string.label_app_download, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 13: {
         ButtonContentScope scope = (ButtonContentScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextComposables.text(StringResources.stringResource(R.string.label_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 14: {
         ButtonContentScope scope = (ButtonContentScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Uses the platform's android.R.string.ok, unlike type 11, which uses the app's
            // label_ok.
            TextComposables.text(StringResources.stringResource(android.R.string.ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 15: {
         ButtonContentScope scope = (ButtonContentScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextComposables.text(StringResources.stringResource(android.R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 16: {
         ButtonContentScope scope = (ButtonContentScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextComposables.text(StringResources.stringResource(R.string.speed_log_retry, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 17: {
         ButtonContentScope scope = (ButtonContentScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextComposables.text(StringResources.stringResource(R.string.dialog_button_install, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         // Reached for any type not listed above, negative or above 17 included, and shows the
         // dialog_button_not_needed label.
         ButtonContentScope scope = (ButtonContentScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextComposables.text(StringResources.stringResource(R.string.dialog_button_not_needed, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
