/*
 * Builds default colors from the composer's color spec, paints rounded borders, and emits the
 * thumb and track composables. createColors caches one LongValueSet per color spec, and thumb and
 * track read enabled or disabled colors from it. track fills in default callbacks and sizes, then
 * forwards to trackContent with its change bits shifted to fit that method's parameter slots.
 * trackContent remembers a state callback and a TrackDrawer keyed on its inputs and hands the
 * drawer to a canvas. Each composable stores a restarter built from its arguments in the restart
 * scope it gets back.
 */
package unnamed;

public final class ButtonDefaults {
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();
    public static final float defaultSize;
    public static final float defaultSpacing;
    /**
     * Shared path created once in the static block and reused as scratch space by every drawBorder
     * call.
     */
    public static final ShapePath defaultColors;

    public static LongValueSet createColors(UiComposer composer) {
        ColorSpec colorSpec = (ColorSpec) composer.consume(ColorSpecs.local);
        LongValueSet colors = colorSpec.cachedValueSet;
        // Built once per color spec: the first call stores the set in cachedValueSet, and later
        // calls with the same spec return that instance.
        if (colors == null) {
            // Argument order is thumb, active track, inactive track, inactive track again, active
            // track again, then the disabled thumb color with its alpha combined with the spec's
            // baseColor via ArrayChecks.blend, then four disabled track colors with their alphas,
            // in the order active, inactive, inactive, active.
            colors = new LongValueSet(ColorSpecs.resolve(colorSpec, BuildUtils.thumbColor), ColorSpecs.resolve(colorSpec, BuildUtils.activeTrackColor), ColorSpecs.resolve(colorSpec, BuildUtils.inactiveTrackColor), ColorSpecs.resolve(colorSpec, BuildUtils.inactiveTrackColor), ColorSpecs.resolve(colorSpec, BuildUtils.activeTrackColor), ArrayChecks.blend(ColorFormat.withAlpha(ColorSpecs.resolve(colorSpec, BuildUtils.disabledThumbColor), BuildUtils.disabledThumbAlpha), colorSpec.baseColor), ColorFormat.withAlpha(ColorSpecs.resolve(colorSpec, BuildUtils.disabledActiveTrackColor), BuildUtils.disabledActiveTrackAlpha), ColorFormat.withAlpha(ColorSpecs.resolve(colorSpec, BuildUtils.disabledInactiveTrackColor), BuildUtils.disabledInactiveTrackAlpha), ColorFormat.withAlpha(ColorSpecs.resolve(colorSpec, BuildUtils.disabledInactiveTrackColor), BuildUtils.disabledInactiveTrackAlpha), ColorFormat.withAlpha(ColorSpecs.resolve(colorSpec, BuildUtils.disabledActiveTrackColor), BuildUtils.disabledActiveTrackAlpha));
            colorSpec.cachedValueSet = colors;
        }

        return colors;
    }

    /**
     * Builds one rounded box from offset and size, adds it to the shared scratch path, draws the
     * path in the given color and then resets it. The path is static, so the reset is what leaves
     * it empty for the next call; without it, boxes from earlier calls would be drawn again.
     */
    public static void drawBorder(PaintScope $this$drawBorder, LayoutOrientation orientation, long offset, long size, long color, float borderWidth, float cornerRadius) {
        // Packs borderWidth as raw float bits into both 32-bit halves, giving a pair with equal
        // parts; for example, 2.0f has bits 0x40000000, so the long is 0x4000000040000000.
        long strokeWidthPx = (long) Float.floatToRawIntBits(borderWidth) << 32 | (long) Float.floatToRawIntBits(borderWidth) & 4294967295L;
        // Same packing for cornerRadius.
        long cornerRadiusPx = (long) Float.floatToRawIntBits(cornerRadius) << 32 | (long) Float.floatToRawIntBits(cornerRadius) & 4294967295L;
        RoundedBox roundRect;
        // Vertical passes borderWidth for the first two corner arguments and cornerRadius for the
        // last two; horizontal passes borderWidth for the first and last and cornerRadius for the
        // middle two.
        if (orientation == LayoutOrientation.Vertical) {
            // Size is split into its high and low float halves and packed back in the same order,
            // so the rectangle gets size's bits unchanged.
            roundRect = AutoRevokeHelper.roundedBox(CommonUtils.toRectFromPackedSize(offset, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) << 32 | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 4294967295L))) & 4294967295L), strokeWidthPx, strokeWidthPx, cornerRadiusPx, cornerRadiusPx);
        } else {
            roundRect = AutoRevokeHelper.roundedBox(CommonUtils.toRectFromPackedSize(offset, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) << 32 | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 4294967295L))) & 4294967295L), strokeWidthPx, cornerRadiusPx, cornerRadiusPx, strokeWidthPx);
        }

        ShapePath borderPath = defaultColors;
        ShapePath.addRoundedBox(borderPath, roundRect);
        PaintScope.drawPath($this$drawBorder, borderPath, color, null, 60);
        borderPath.reset();
    }

    /**
     * Records which arguments changed in dirty and skips the body when the composer allows it.
     * Otherwise it remembers an interaction list and a collector, then emits a hoverable, sized
     * box with the thumb background.
     */
    public final void thumb(InteractionSource interactionSource, UiModifier modifier, LongValueSet colors, boolean enabled, long thumbSize, UiComposer composer, int changed) {
        composer.startRestartGroup(-290277409);
        // Each checked parameter gets a bit group: 4 or 2 for interactionSource, 256 or 128 for
        // colors and 2048 or 1024 for enabled, the higher value meaning changed. The modifier and
        // thumbSize groups are forced to 0x30 and 0x6000 without any check.
        int dirty = changed | (composer.changed(interactionSource) ? 4 : 2) | 0x30 | (composer.changed(colors) ? 256 : 128)
                | (composer.changedBoolean(enabled) ? 2048 : 1024) | 0x6000;
        UiModifier thumbModifier;
        // 0x12493 is 74899 and 74898 is 0x12492, so the second argument is false only when the
        // masked bits of dirty equal 0x12492 exactly.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the caller's modifier is
            // kept. Otherwise the passed thumbSize and modifier are replaced by
            // TrackDefaults.thumbSize and EmptyModifier, whatever the caller gave.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                thumbModifier = modifier;
            } else {
                thumbSize = TrackDefaults.thumbSize;
                thumbModifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            // The interaction list is created only on a pass where its slot holds the empty
            // marker, then kept afterwards.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (remembered == empty) {
                remembered = new InteractionList();
                composer.updateRememberedValue(remembered);
            }
            InteractionList interactions = (InteractionList) remembered;
            // (dirty & 0xe) == 4 means interactionSource was reported changed. That forces a new
            // collector bound to the new source and the same list.
            int sourceChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object collector = composer.rememberedValue();
            if (sourceChanged != 0 || collector == empty) {
                collector = new InteractionCollector(interactionSource, interactions, null, 2);
                composer.updateRememberedValue(collector);
            }
            // The effect is keyed on interactionSource.
            Effects.launchedEffect((Callback2) collector, composer, interactionSource);
            long size;
            if (!interactions.isEmpty()) {
                // While an interaction is active the thumb is half as wide.
                float width = PackedSize.width(thumbSize) / 2.0F;
                float height = PackedSize.height(thumbSize);
                // Repacks the halved width into the high 32 bits and the height into the low bits;
                // for example, a 20 x 44 thumb becomes 10 x 44.
                size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            } else {
                size = thumbSize;
            }
            FillModifier fillWidth = SizeModifiers.fillWidth;
            // Size is applied first, then hover handling on the same source, then a background in
            // the thumb or disabled thumb color with the resolved shape.
            Boxes.emptyBox(composer, Backgrounds.background(
                    Hovers.hoverable(SizeModifiers.size(thumbModifier, PackedSize.width(size), PackedSize.height(size)), interactionSource),
                    enabled ? colors.thumbColor : colors.disabledThumbColor, ShapeTokens.resolve(BuildUtils.thumbShape, composer)));
        } else {
            composer.skipToGroupEnd();
            thumbModifier = modifier;
        }
        // When a scope comes back, its restarter keeps the possibly defaulted modifier and
        // thumbSize plus the caller's original changed bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThumbRestarter(this, interactionSource, thumbModifier, colors, enabled, thumbSize, changed);
        }
    }

    /**
     * Fills in defaults for the stop indicator, tick drawer, gap and corner size, then leaves all
     * drawing to trackContent.
     */
    public final void track(TrackState state, UiModifier modifier, boolean enabled, LongValueSet colors, Callback2 drawStopIndicator, Callback3 drawTick, float thumbGap, float insideCornerSize, UiComposer composer, int changed) {
        composer.startRestartGroup(49984771);
        // A group is computed only when the caller left its bits at zero. Slots with fixed values
        // are ORed in without a composer check: 0x30, 0x2000 when unset, and 0xdb0000.
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(state) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | 0x2000 : dirty) | 0xdb0000;
        if ((0x6000000 & changed) == 0) {
            // The receiver itself is checked, so a different ButtonDefaults instance counts as a
            // change.
            dirtyAll |= composer.changed(this) ? 67108864 : 33554432;
        }
        UiModifier trackModifier;
        Callback3 tickDrawer;
        Callback2 stopIndicator;
        // 0x2492493 is 38347923 and 38347922 is 0x2492492, so the body may be skipped only when
        // the masked bits of dirtyAll equal that value.
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composer.startDefaults();
            int flags;
            // Valid defaults keep the caller's modifier and callbacks; in both branches, flags
            // drops the 0xe000 group.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirtyAll & ~0xe000;
                trackModifier = modifier;
                stopIndicator = drawStopIndicator;
                tickDrawer = drawTick;
            } else {
                // colorsChanged is 1 when colors is reported or found changed, or when the enabled
                // group reads 256. In that case a fresh ColorsLambda bound to colors and enabled
                // replaces the stop indicator.
                int colorsChanged = ((dirtyAll & 0x1c00 ^ 0xc00) > 2048 && composer.changed(colors) || (dirtyAll & 0xc00) == 2048 ? 1 : 0)
                        | ((dirtyAll & 0x380) == 256 ? 1 : 0);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerConstants.empty;
                if (colorsChanged != 0 || remembered == empty) {
                    remembered = new ColorsLambda(colors, enabled, 2);
                    composer.updateRememberedValue(remembered);
                }
                stopIndicator = (Callback2) remembered;
                flags = dirtyAll & ~0xe000;
                // The tick drawer slot is filled once with the shared DefaultLambdas.tickDrawer
                // and is not refreshed afterwards.
                Object rememberedTick = composer.rememberedValue();
                if (rememberedTick == empty) {
                    rememberedTick = DefaultLambdas.tickDrawer;
                    composer.updateRememberedValue(rememberedTick);
                }
                tickDrawer = (Callback3) rememberedTick;
                // On this path, gap, corner size and modifier fall back to TrackDefaults and
                // EmptyModifier, overriding the caller's arguments.
                thumbGap = TrackDefaults.thumbGap;
                insideCornerSize = TrackDefaults.insideCornerSize;
                trackModifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            // Shifting by 3 moves each 3-bit group up one slot, because trackContent has an extra
            // slot after state; for example, the modifier group at 0x70 lands on 0x380, where
            // trackContent checks modifier. 0x30000030 and the 6 pre-mark the NaN and false slots
            // so trackContent skips checking them. flags >> 21 & 0x70 moves the receiver group
            // into changed1.
            int shifted = flags << 3;
            trackContent(state, trackModifier, enabled, colors, stopIndicator, tickDrawer, thumbGap, insideCornerSize, composer,
                    0x30000030 | flags & 0xe | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x380000 & shifted
                    | 0x1c00000 & shifted | shifted & 0xe000000, flags >> 21 & 0x70 | 6);
        } else {
            composer.skipToGroupEnd();
            trackModifier = modifier;
            stopIndicator = drawStopIndicator;
            tickDrawer = drawTick;
        }
        // The restarter keeps whichever stop indicator and tick drawer were used, defaulted or
        // passed.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TrackRestarter(this, state, trackModifier, enabled, colors, stopIndicator, tickDrawer, thumbGap, insideCornerSize, changed);
        }
    }

    /**
     * Resolves track and tick colors for the enabled state, sizes the track by orientation, and
     * draws it through a canvas with a remembered TrackDrawer.
     */
    public final void trackContent(TrackState state, UiModifier modifier, boolean enabled, LongValueSet colors, Callback2 drawStopIndicator, Callback3 drawTick, float thumbGap, float insideCornerSize, UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(133396521);
        int dirty;
        // Every slot is compared only when the caller's bits for it are zero, so bits the caller
        // already set save composer checks.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(Float.NaN) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(drawStopIndicator) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(drawTick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedFloat(thumbGap) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedFloat(insideCornerSize) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedBoolean(false) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(false) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // The body is skipped only when the masked bits equal 0x12492492 (306783378) and
        // changed1's low two bits are exactly 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // The false and true flags select the inactive and active track colors; tick colors
            // switch to their disabled forms when enabled is false.
            long trackColor = colors.trackColor(enabled, false);
            long activeTrackColor = colors.trackColor(enabled, true);
            long inactiveTickColor;
            if (enabled) {
                inactiveTickColor = colors.inactiveTickColor;
            } else {
                inactiveTickColor = colors.disabledInactiveTickColor;
            }
            long activeTickColor;
            if (enabled) {
                activeTickColor = colors.activeTickColor;
            } else {
                activeTickColor = colors.disabledActiveTickColor;
            }
            // Vertical uses a fixed width of trackHeight and fills the height; horizontal fills
            // the width at a fixed height of trackHeight.
            UiModifier sized = state.orientation == LayoutOrientation.Vertical
                    ? SizeModifiers.width(modifier, TrackDefaults.trackHeight).then(SizeModifiers.fillHeight)
                    : SizeModifiers.height(modifier.then(SizeModifiers.fillWidth), TrackDefaults.trackHeight);
            int nanBits = dirty & 0x70;
            // The state lambda is rebuilt when the NaN group reads 32 or state is a new instance.
            boolean stateChanged = nanBits == 32 | composer.changedInstance(state);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (stateChanged || remembered == empty) {
                remembered = new StateLambda(10, state);
                composer.updateRememberedValue(remembered);
            }
            Callback3 stateCallback = (Callback3) remembered;
            UiModifier trackModifier = sized.then(CommonUtils.withCallback(EmptyModifier.INSTANCE, stateCallback));
            // The drawer is rebuilt when any captured input differs: state, the four colors,
            // thumbGap, insideCornerSize, either callback, or the constant false slots reported as
            // changed.
            boolean drawerChanged = (dirty & 0x1c00000) == 8388608 | (nanBits == 32 | composer.changedInstance(state)
                    | composer.changedLong(trackColor) | composer.changedLong(activeTrackColor)
                    | composer.changedLong(inactiveTickColor) | composer.changedLong(activeTickColor))
                    | (dirty & 0xe000000) == 67108864 | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576
                    | (dirty & 0x70000000) == 536870912 | (dirty1 & 0xe) == 4;
            Object drawer = composer.rememberedValue();
            if (drawerChanged || drawer == empty) {
                TrackDrawer trackDrawer = new TrackDrawer(state, trackColor, activeTrackColor, inactiveTickColor, activeTickColor, thumbGap, insideCornerSize, drawStopIndicator, drawTick);
                composer.updateRememberedValue(trackDrawer);
                drawer = trackDrawer;
            }
            // The modifier carries the size and the state callback, and the drawer becomes the
            // canvas's draw callback.
            Canvases.canvas(trackModifier, (Callback1) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TrackContentRestarter(this, state, modifier, enabled, colors, drawStopIndicator, drawTick, thumbGap, insideCornerSize, changed, changed1);
        }
    }

    static {
        // defaultSpacing is given the same value as defaultSize.
        defaultSize = BuildUtils.defaultSize;
        defaultSpacing = defaultSize;
        defaultColors = ShapePaths.create();
    }
}
