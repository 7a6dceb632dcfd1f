/*
 * Layout placement callback that, when invoked with a PlacementContext, positions up to five
 * measured children within the given height: two pinned at the origin, one centred horizontally
 * from the spacing and the alignment insets, a label aligned to the bottom, and a supporting child
 * placed only when supporting info is present. Every field is captured at construction and only
 * read during invoke, which returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class IconPlacementAction implements ActionCallback {
    public final LayoutPlaceable leadingPlaceable;
    public final LayoutPlaceable centerPlaceable;
    public final LayoutPlaceable trailingPlaceable;
    public final int spacing;
    public final EdgeOffsets alignment;
    public final MeasureContext density;
    public final int height;
    public final int padding;
    public final LayoutPlaceable labelPlaceable;
    public final SupportingSlot supportingInfo;
    public final LayoutPlaceable supportingPlaceable;
    public final Integer supportingWidth;

    public IconPlacementAction(
            LayoutPlaceable leadingPlaceable,
            LayoutPlaceable centerPlaceable,
            LayoutPlaceable trailingPlaceable,
            int spacing,
            EdgeOffsets alignment,
            MeasureContext density,
            int height,
            int padding,
            LayoutPlaceable labelPlaceable,
            SupportingSlot supportingInfo,
            LayoutPlaceable supportingPlaceable,
            Integer supportingWidth
    ) {
        this.leadingPlaceable = leadingPlaceable;
        this.centerPlaceable = centerPlaceable;
        this.trailingPlaceable = trailingPlaceable;
        this.spacing = spacing;
        this.alignment = alignment;
        this.density = density;
        this.height = height;
        this.padding = padding;
        this.labelPlaceable = labelPlaceable;
        this.supportingInfo = supportingInfo;
        this.supportingPlaceable = supportingPlaceable;
        this.supportingWidth = supportingWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext placementScope = (PlacementContext) obj;
        // Leading and center children both sit at (0, 0), and no later position depends on their
        // size.
        int x = 0;
        int y = 0;
        PlacementContext.place(placementScope, leadingPlaceable, x, y);
        int x2 = 0;
        int y2 = 0;
        PlacementContext.place(placementScope, centerPlaceable, x2, y2);
        int spacing = this.spacing;
        int trailingWidth = trailingPlaceable.width;
        // The x position is half of the free space plus the start inset minus the end inset, e.g.
        // spacing 100, trailing width 40, start 8 and end 4 give (60 + 8 - 4) / 2 = 32.
        int spacingBtn = spacing - trailingWidth;
        int alignmentAdjust = alignment.startOffset(density, density.getLayoutDirection());
        int totalOffset = spacingBtn + alignmentAdjust;
        int alignmentAdjustEnd = alignment.endOffset(density, density.getLayoutDirection());
        int finalOffsetAdjust = totalOffset - alignmentAdjustEnd;
        int trailingX = finalOffsetAdjust / 2;
        // The y position is padding up from the bottom, e.g. height 56 and padding 16 give 40.
        int trailingY = height - padding;
        PlacementContext.place(placementScope, trailingPlaceable, trailingX, trailingY);
        int labelX = 0;
        // Aligns the label to the bottom: a 20-pixel-tall label in height 56 gets y 36.
        int labelY = height - labelPlaceable.height;
        PlacementContext.place(placementScope, labelPlaceable, labelX, labelY);
        SupportingSlot supInfo = supportingInfo;
        if (supInfo != null) {
            int supX = supportingInfo.offsetX;
            int height = this.height;
            // When supporting info is present, supportingWidth must be non-null or unboxing
            // throws; its value is subtracted from height to align the supporting child to the
            // bottom.
            int supportingHeight = supportingWidth.intValue();
            int supY = height - supportingHeight;
            PlacementContext.place(placementScope, supportingPlaceable, supX, supY);
        }
        Unit u = Unit.INSTANCE;
        return u;
    }
}
