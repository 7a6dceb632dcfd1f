/*
 * Compose UI for a banner-style menu. menu fills in a default modifier and colors and wraps the
 * caller's content. menuContainer lays that content out with a column measure policy on a rounded,
 * scrollable, padded background. menuItem draws one clickable row with an optional leading icon
 * and a text label. Each function packs per-parameter bits from changed into dirty, runs its body
 * only when composer.O accepts those bits (otherwise it calls composer.R), and gives the recompose
 * scope an object that holds its arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ContentBannerComposables
{
    /**
     * menu uses these colors when bit 2 of defaults is set. They are the background, then the
     * foreground twice, then the foreground at 0.38 alpha twice.
     */
    public static final pw0 bannerColors;

    static
    {
        KeyedResource resource = KeyedResources.DEFAULT;
        long contentColor = ColorFormat.FOREGROUND;
        bannerColors = new pw0(ColorFormat.BACKGROUND, contentColor, contentColor, ColorFormat.withAlpha(contentColor, 0.38F), ColorFormat.withAlpha(contentColor, 0.38F));
    }

    public static final void menuContainer(pw0 colors, Modifier modifier, ro0 content, i72 composer, int changed)
    {
        Modifier baseModifier = modifier;
        composer.X(-527864079);
        int dirty;
        // changed holds a few bits per parameter: colors uses mask 6, modifier 48 and content 384.
        // A slot the caller has already filled is kept. An empty slot gets the higher value (4,
        // 32, 256) or the lower value (2, 16, 128), depending on composer.f or composer.h.
        if ((changed & 6) == 0) {
            dirty = (composer.f(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }

        // 147 is 1|2|16|128 and 146 is 2|16|128. The second argument is therefore false only when
        // bit 0 is clear and every slot holds its lower value, for example when dirty is 146.
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            AlignmentSpec verticalAlignment = LayoutDefaults.verticalAlignment;
            CornerShape shape = Spacers.rounded(4.0F);
            boolean clip = DimensionMath.compare(3.0F, 0.0F) > 0;
            long shadowColor = Circle.SHADOW_COLOR;
            // The shadow is only applied when there is an elevation to draw.
            Modifier containerModifier = RowDefaults.scrollable(PaddingModifiers.padding(BoxDefaults.intrinsicWidth(Modifiers.background(DimensionMath.compare(3.0F, 0.0F) <= 0 && !clip ? baseModifier : modifier.combine(new vm5(shape, clip, shadowColor, shadowColor)), colors.a,
                    FieldUtils.DEFAULT_SHAPE), Axis.Max), 0.0F, LayoutDefaults.verticalPadding, 1), RowDefaults.rememberScroll(composer));
            // This moves the content slot from bits 7 to 9 up to bits 10 to 12, and the later
            // shift brings it down to bits 4 to 6 and adds 6. For example, a content slot of 256
            // becomes 2048, then 32, and 38 is passed to content.
            int contentFlags = dirty << 3 & 7168;
            RememberHelper measurePolicy = ComposeContentLambda.columnPolicy(FieldUtils.DEFAULT_ARRANGEMENT, Alignment2.START, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ScopeHolder localMap = composer.l();
            Modifier materialized = tt2.H(composer, containerModifier);
            composer.Z();
            if (composer.S) {
                composer.k(CacheMarker.NODE_FACTORY);
            } else {
                composer.j0();
            }

            ComposerBindings.set(ComposerSlots.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerBindings.set(ComposerSlots.SET_LOCAL_MAP, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposerBindings.set(ComposerSlots.SET_KEY_HASH, composer, boxedKeyHash);
            ComposerBindings.refreshKeyHash(composer);
            ComposerBindings.set(ComposerSlots.SET_MODIFIER, composer, materialized);
            Integer contentChanged = contentFlags >> 6 & 112 | 6;
            content.invoke(StartupTask.INSTANCE, composer, contentChanged);
            composer.p(true);
        } else {
            composer.R();
        }

        // The scope keeps a Task built from this call's colors, modifier, content and changed, so
        // a later recomposition has the original arguments.
        Completion scope = composer.r();
        if (scope != null) {
            scope.onRecompose = new Task(colors, modifier, content, changed, 7);
        }
    }

    public static final void menu(Modifier modifier, pw0 colors, Function1 content, i72 composer, int changed, int defaults)
    {
        composer.X(-625529233);
        // Bit 1 of defaults means the caller left modifier out: its slot is forced to 6, and
        // inside the body the value becomes ActionContext2.EMPTY. Bit 2 does the same for colors,
        // with 48 and bannerColors.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }

        int colorsDefault = defaults & 2;
        // content has no default bit, so its slot is always ORed with 256 or 128 from composer.h,
        // whatever changed already holds.
        int dirtyAll = (colorsDefault != 0 ? dirty | 48 : dirty | (composer.f(colors) ? 32 : 16)) | (composer.h(content) ? 256 : 128);
        if (composer.O(dirtyAll & 1, (dirtyAll & 147) != 146)) {
            if (modifierDefault != 0) {
                modifier = ActionContext2.EMPTY;
            }

            if (colorsDefault != 0) {
                colors = bannerColors;
            }

            // menuContainer takes colors first and modifier second, so the bits are remapped.
            // Modifier bits shift up by 3 into mask 112, colors bits shift down by 3 into mask 14,
            // and 384 fills the content slot so that menuContainer skips its own content check.
            // For example, modifier 4 and colors 16 give 32|2|384 = 418.
            menuContainer(colors, modifier, ComposableLambdas.wrap(-250345048, new MenuContent(3, content, colors), composer), composer, dirtyAll << 3 & 112 | (dirtyAll >> 3 & 14 | 384));
        } else {
            composer.R();
        }

        Modifier finalModifier = modifier;
        pw0 finalColors = colors;
        // The recompose Task receives the substituted modifier and colors together with the
        // original changed and defaults.
        Completion scope = composer.r();
        if (scope != null) {
            scope.onRecompose = new Task(finalModifier, finalColors, content, changed, defaults, 6);
        }
    }

    public static final void menuItem(String label, boolean enabled, pw0 colors, Modifier modifier, Callback4 leadingIcon, Function0 onClick, i72 composer, int changed)
    {
        composer.X(-2001167027);
        int dirty;
        // There are six slots here: label 6, enabled 48, colors 384, modifier 3072, leadingIcon
        // 24576 and onClick 196608.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.f(colors) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer.h(leadingIcon) ? 16384 : 8192;
        }

        if ((196608 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }

        // 74898 is the sum of the lower slot values 2, 16, 128, 1024, 8192 and 65536. The second
        // argument is false only when all six are set, and bit 0 plays no part in this test.
        if (composer.O(dirty & 1, (74898 & dirty) != 74898)) {
            AlignmentSpec verticalAlignment = LayoutDefaults.verticalAlignment;
            float horizontalPadding = LayoutDefaults.horizontalPadding;
            SpacedArrangement arrangement = new SpacedArrangement(horizontalPadding, new ErrorLogKt(2));
            // invalid is 1 when the enabled slot reads exactly 32 or the onClick slot (mask
            // 458752) reads exactly 131072. These are the higher values from the checks above.
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((458752 & dirty) == 131072 ? 1 : 0);
            Object clickHandler = composer.L();
            // The click handler is remembered and only rebuilt when enabled or onClick change.
            if (invalid != 0 || clickHandler == SharedHolder.EMPTY) {
                clickHandler = new ConfigClick(enabled, onClick, 1);
                composer.g0(clickHandler);
            }

            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.sizeBetween(AsyncRunner.clickable(modifier, enabled, label, (Function0) clickHandler, 12).combine(SizeModifiers.FILL_WIDTH), 112.0F, 48.0F, 280.0F, 48.0F), horizontalPadding, 0.0F, 2);
            r85 rowPolicy = RowPolicies.rowPolicy(arrangement, verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            ScopeHolder localMap = composer.l();
            Modifier materialized = tt2.H(composer, rowModifier);
            composer.Z();
            boolean inserting = composer.S;
            NodeConstructor factory = CacheMarker.NODE_FACTORY;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.j0();
            }

            NodeSetter setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY;
            ComposerBindings.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposerSlots.SET_LOCAL_MAP;
            ComposerBindings.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposerSlots.SET_KEY_HASH;
            ComposerBindings.set(setKeyHash, composer, boxedKeyHash);
            ComposerBindings.refreshKeyHash(composer);
            NodeSetter setModifier = ComposerSlots.SET_MODIFIER;
            ComposerBindings.set(setModifier, composer, materialized);
            // Each branch passes its own key to composer.W. The null branch closes again at once
            // with composer.p(false).
            if (leadingIcon == null) {
                composer.W(-1597947094);
                composer.p(false);
            } else {
                composer.W(-1597947093);
                float iconSize = LayoutDefaults.iconSize;
                Modifier iconModifier = SizeModifiers.sizeLimits(ActionContext2.EMPTY, iconSize, 0.0F, iconSize, iconSize, 2);
                ColorFormat2 boxPolicy = p80.c(Alignment2.TOP_START, false);
                int iconKeyHash = Long.hashCode(composer.T);
                ScopeHolder iconLocalMap = composer.l();
                Modifier iconMaterialized = tt2.H(composer, iconModifier);
                composer.Z();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }

                ComposerBindings.set(setMeasurePolicy, composer, boxPolicy);
                ComposerBindings.set(setLocalMap, composer, iconLocalMap);
                ComposeHelpers.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
                ComposerBindings.set(setModifier, composer, iconMaterialized);
                // Icon and text colors depend on enabled: when enabled they use colors.c and
                // colors.b, and when disabled they use colors.e and colors.d.
                long iconColor = enabled ? colors.c : colors.e;
                leadingIcon.invoke(new ColorFormat(iconColor), composer, 0);
                composer.p(true);
                composer.p(false);
            }

            long textColor = enabled ? colors.b : colors.d;
            int textAlign = LayoutDefaults.textAlign;
            long textSize = LayoutDefaults.textSize;
            i22 textWeight = LayoutDefaults.textWeight;
            long lineHeight = LayoutDefaults.lineHeight;
            long letterSpacing = LayoutDefaults.letterSpacing;
            TextStyleValue style = new TextStyleValue(textColor, textSize, textWeight, letterSpacing, textAlign, lineHeight, 16613240);
            // Only the label slot of dirty, mask 14, is passed on to the text call.
            tt2.b(label, new Padding(1.0F, true), style, 0, false, 1, 0, composer, dirty & 14 | 1572864, 952);
            composer.p(true);
        } else {
            composer.R();
        }

        Completion scope = composer.r();
        if (scope != null) {
            scope.onRecompose = new BannerClick(label, enabled, colors, modifier, leadingIcon, onClick, changed);
        }
    }
}
