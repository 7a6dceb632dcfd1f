/*
 * Composable content lambda for a selectable button. When the composer lets it run, it picks the
 * container, content and border colors from the enabled and selected flags. It then passes them,
 * with the stored content, interaction source, width and border, to BannerKt.render.
 */
package unnamed;

public final class ButtonContentLambda implements BinaryFunction {

    public final BannerColors colors;

    public final boolean enabled;

    public final boolean selected;

    public final ComposableEntry content;

    public final Interactions interactionSource;

    public final float width;

    public final BorderSpec border;

    public ButtonContentLambda(BannerColors bannerColors, boolean enabled, boolean selected, ComposableEntry composableEntry, Interactions interactionSource, float width, BorderSpec borderSpec) {
        this.colors = bannerColors;
        this.enabled = enabled;
        this.selected = selected;
        this.content = composableEntry;
        this.interactionSource = interactionSource;
        this.width = width;
        this.border = borderSpec;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = ((Number) obj2).intValue();
        // The body runs only if the composer agrees, given the low bit of changed and whether its
        // low two bits differ from 2; otherwise the group is skipped to its end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BannerColors bannerColors = this.colors;
            boolean enabled = this.enabled;
            boolean selected = this.selected;
            // Disabled wins over selected: with enabled false the disabled color is used whatever
            // selected is. Enabled and not selected gives the plain color, and enabled and
            // selected gives the selected color. Content and border colors are chosen the same
            // way.
            long containerColor = !enabled ? bannerColors.disabledContainerColor : !selected ? bannerColors.containerColor : bannerColors.selectedContainerColor;
            long contentColor = !enabled ? bannerColors.disabledContentColor : !selected ? bannerColors.contentColor : bannerColors.selectedContentColor;
            long borderColor = !enabled ? bannerColors.disabledBorderColor : !selected ? bannerColors.borderColor : bannerColors.selectedBorderColor;
            BannerKt.render(this.content, this.interactionSource, containerColor, contentColor, borderColor, this.width, this.border, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
