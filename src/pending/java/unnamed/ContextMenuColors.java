/*
 * Immutable set of five packed color values for a context menu: background, text and icon, plus
 * text and icon colors for the disabled state. Equality checks each color through
 * ColorEquality.areEqual, hashing combines the raw long values, and toString renders each color
 * with ColorFormat.format. Instances can therefore be compared and used as keys in the same way as
 * other value types.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        int marker = ColorFormat.MARKER;
        // All five colors must match, and the first unequal pair ends the comparison.
        return ColorEquality.areEqual(this.backgroundColor, contextMenuColors.backgroundColor) && ColorEquality.areEqual(this.textColor, contextMenuColors.textColor) && ColorEquality.areEqual(this.iconColor, contextMenuColors.iconColor) && ColorEquality.areEqual(this.disabledTextColor, contextMenuColors.disabledTextColor) && ColorEquality.areEqual(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int marker = ColorFormat.MARKER;
        // Starts from backgroundColor, folds in textColor, iconColor and disabledTextColor with
        // factor 31, and then adds the hash of disabledIconColor last.
        return Long.hashCode(this.disabledIconColor) + Hashing.hashLong(Hashing.hashLong(Hashing.hashLong(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Each color is formatted first. The pieces are then appended in field order through
        // Hashing.startWith, DataActivityMapper.appendAll and Hashing.finish.
        String background = ColorFormat.format(this.backgroundColor);
        String text = ColorFormat.format(this.textColor);
        String icon = ColorFormat.format(this.iconColor);
        String disabledText = ColorFormat.format(this.disabledTextColor);
        String disabledIcon = ColorFormat.format(this.disabledIconColor);
        StringBuilder builder = Hashing.startWith("ContextMenuColors(backgroundColor=", background, ", textColor=", text, ", iconColor=");
        DataActivityMapper.appendAll(builder, icon, ", disabledTextColor=", disabledText, ", disabledIconColor=");
        return Hashing.finish(builder, disabledIcon, ")");
    }
}
