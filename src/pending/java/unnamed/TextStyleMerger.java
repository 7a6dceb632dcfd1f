/*
 * Merges optional overrides into a TextStyle and keeps existing values wherever an argument is
 * unspecified: 0 for the int arguments, null for objects, and a color whose bits 32 to 39 are
 * zero. The original instance is returned when nothing would differ; otherwise a new TextStyle is
 * built field by field.
 */
package unnamed;

public abstract class TextStyleMerger {
    public static final int defaultFlags;
    public static final long defaultColor;

    static {
        defaultFlags = 0;
        TextDefault[] types = TextDefaults.types;
        defaultColor = TextDefaults.color;
    }

    public static final TextStyle mergeTextStyle(TextStyle textStyle, int fontWeight, int flags,
                                                 long color, FontFamily fontFamily, TextDecoration textDecoration,
                                                 TextAlign textAlign, int textDirection,
                                                 int layoutDirection, TextIndent textIndent) {
        // a value whose type bits are zero is unspecified and keeps the existing one
        if (fontWeight == defaultFlags || fontWeight == textStyle.fontWeight) {
            TextDefault[] types = TextDefaults.types;
            // Every supplied value must be unspecified or equal to the current one for the style
            // to be reused. Colors are compared with sameColor, the textDirection argument with
            // the fontSynthesis field, and layoutDirection with the textDirection field.
            if (((color & 0xff00000000L) == 0L || TextDefaults.sameColor(color, textStyle.color)) &&
                (fontFamily == null || fontFamily.equals(textStyle.fontFamily)) &&
                (flags == defaultFlags || flags == textStyle.fontStyle) &&
                (textDecoration == null || textDecoration.equals(textStyle.textDecoration)) &&
                (textAlign == null || textAlign.equals(textStyle.textAlign)) &&
                (textDirection == defaultFlags || textDirection == textStyle.fontSynthesis) &&
                (layoutDirection == defaultFlags || layoutDirection == textStyle.textDirection) &&
                (textIndent == null || textIndent.equals(textStyle.textIndent))) {
                return textStyle;
            }
        }

        TextDefault[] types = TextDefaults.types;
        // For example, fontWeight 0 with a non-null fontFamily keeps the style's weight and takes
        // the new family, and every other field stays as it was.
        return new TextStyle(fontWeight == defaultFlags ? textStyle.fontWeight : fontWeight,
                flags == defaultFlags ? textStyle.fontStyle : flags,
                (color & 0xff00000000L) == 0L ? textStyle.color : color,
                fontFamily == null ? textStyle.fontFamily : fontFamily,
                textDecoration == null ? textStyle.textDecoration : textDecoration,
                textAlign == null ? textStyle.textAlign : textAlign,
                textDirection == defaultFlags ? textStyle.fontSynthesis : textDirection,
                layoutDirection == defaultFlags ? textStyle.textDirection : layoutDirection,
                textIndent == null ? textStyle.textIndent : textIndent);
    }
}
