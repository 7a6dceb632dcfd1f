package unnamed;

/**
 * Placement step that runs in a place scope. It puts leading and trailing at the origin, centers
 * the text within the free width, and aligns the text and placeholder to the bottom. When a prefix
 * layout exists, it also places prefixContent at the prefix's x offset.
 */
public final class PlaceLayoutBlock implements Action1 {

    public final Measure leading;
    public final Measure trailing;
    public final Measure text;
    public final int width;
    public final HorizontalAlignment alignment;
    public final LayoutDensity density;
    public final int height;
    public final int labelHeight;
    public final Measure placeholder;
    public final PrefixLayout prefix;
    public final Measure prefixContent;
    public final Integer labelOffset;

    public PlaceLayoutBlock(Measure leading, Measure trailing, Measure text, int width, HorizontalAlignment alignment,
                            LayoutDensity density, int height, int labelHeight, Measure placeholder, PrefixLayout prefix,
                            Measure prefixContent, Integer labelOffset) {
        this.leading = leading;
        this.trailing = trailing;
        this.text = text;
        this.width = width;
        this.alignment = alignment;
        this.density = density;
        this.height = height;
        this.labelHeight = labelHeight;
        this.placeholder = placeholder;
        this.prefix = prefix;
        this.prefixContent = prefixContent;
        this.labelOffset = labelOffset;
    }

    @Override
    public final Object invoke(Object p1) {
        PlaceScope scope = (PlaceScope) p1;
        // Leading and trailing both go to (0, 0), whatever their sizes.
        PlaceScope.place(scope, this.leading, 0, 0);
        PlaceScope.place(scope, this.trailing, 0, 0);

        Measure text = this.text;
        int startAndEndPadding = this.width - text.width;
        RtlAwareContext rtlAwareContext = this.density;
        LayoutDir layoutDirection = rtlAwareContext.getLayoutDirection();
        HorizontalAlignment alignment = this.alignment;
        // textOffset = (alignment width + free width − alignment offset) / 2, with integer
        // division. Example: width 200 and text 120 give a free width of 80; with 16 and 16 from
        // the alignment, (16 + 80 − 16) / 2 = 40.
        int textOffset = (alignment.calculateWidth(rtlAwareContext, layoutDirection) + startAndEndPadding -
            alignment.calculateOffset(rtlAwareContext, rtlAwareContext.getLayoutDirection())) / 2;
        int height = this.height;
        // The text's top sits labelHeight above the bottom edge.
        PlaceScope.place(scope, text, textOffset, height - this.labelHeight);
        Measure placeholder = this.placeholder;
        // The placeholder's bottom edge meets the block height.
        PlaceScope.place(scope, placeholder, 0, height - placeholder.height);
        PrefixLayout prefix = this.prefix;
        if (prefix != null) {
            int prefixX = prefix.offsetX;
            Integer labelOffset = this.labelOffset;
            // labelOffset must be non-null whenever prefix is set, or unboxing throws
            // NullPointerException.
            int suffixY = height - labelOffset.intValue();
            PlaceScope.place(scope, this.prefixContent, prefixX, suffixY);
        }

        return UnitValue.INSTANCE;
    }
}
