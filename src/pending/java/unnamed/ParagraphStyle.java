/*
 * Immutable value holding paragraph text, spans and typography settings. The constructor stores
 * each argument as given, and equals and hashCode read every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ParagraphStyle extends StyleNode {
  public final String text;
  public final List spans;
  public final PaintBrush fontFamily;
  public final PaintBrush fontWeight;
  public final int alignment;
  public final int direction;
  public final float fontSize;
  public final float letterSpacing;

  public final float lineHeight;

  public final float indent;
  public final float spaceBefore;
  public final float spaceAfter;
  public final float shadowOffset;
  public final int maxLines;

  /**
   * Argument order differs from field order: maxLines comes third, after spans, and fontSize sits
   * between fontFamily and fontWeight.
   */
  public ParagraphStyle(String text, List spans, int maxLines, PaintBrush fontFamily, float fontSize, PaintBrush fontWeight, float letterSpacing, float lineHeight, int alignment, int direction, float indent, float spaceBefore, float spaceAfter, float shadowOffset) {
    this.text = text;
    this.spans = spans;
    this.maxLines = maxLines;
    this.fontFamily = fontFamily;
    this.fontSize = fontSize;
    this.fontWeight = fontWeight;
    this.letterSpacing = letterSpacing;
    this.lineHeight = lineHeight;
    this.alignment = alignment;
    this.direction = direction;
    this.indent = indent;
    this.spaceBefore = spaceBefore;
    this.spaceAfter = spaceAfter;
    this.shadowOffset = shadowOffset;
  }

  public final boolean equals(Object other) {
    if (this == other)
      return true;
    // Requires the exact class, so a subclass instance never equals a ParagraphStyle.
    if (other == null || ParagraphStyle.class != other.getClass())
      return false;
    ParagraphStyle that = (ParagraphStyle) other;
    // text is dereferenced directly and must be non-null, while the nullable font and span fields
    // go through Intrinsics.areEqual. Floats are compared with ==, so a NaN field never matches
    // and 0.0 matches -0.0; an instance with a NaN field equals itself only through the identity
    // check.
    return this.text.equals(that.text) && Intrinsics.areEqual(this.fontFamily, that.fontFamily) && this.fontSize == that.fontSize && Intrinsics.areEqual(this.fontWeight, that.fontWeight) && this.letterSpacing == that.letterSpacing && this.lineHeight == that.lineHeight && this.alignment == that.alignment && this.direction == that.direction
      && this.indent == that.indent && this.spaceBefore == that.spaceBefore && this.spaceAfter == that.spaceAfter && this.shadowOffset == that.shadowOffset && this.maxLines == that.maxLines && Intrinsics.areEqual(this.spans, that.spans);
  }

  public final int hashCode() {
    // Fields are folded in turn with multiplier 31; a null font family or weight contributes 0
    // before the multiply.
    int result = this.text.hashCode() * 31;
    result = Hashing.mix(this.spans, result, 31);
    PaintBrush fontFamily = this.fontFamily;
    result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
    result = DataActivityMapper.mixFloat(this.fontSize, result, 31);
    PaintBrush fontWeight = this.fontWeight;
    result = (result + (fontWeight != null ? fontWeight.hashCode() : 0)) * 31;
    result = DataActivityMapper.mixFloat(this.letterSpacing, result, 31);
    result = DataActivityMapper.mixFloat(this.lineHeight, result, 31);
    result = HashUtils.mixInt(this.direction, HashUtils.mixInt(this.alignment, result, 31), 31);
    result = DataActivityMapper.mixFloat(this.indent, result, 31);
    result = DataActivityMapper.mixFloat(this.spaceBefore, result, 31);
    result = DataActivityMapper.mixFloat(this.spaceAfter, result, 31);
    result = DataActivityMapper.mixFloat(this.shadowOffset, result, 31);
    // maxLines is added last, without a further multiply.
    return Integer.hashCode(this.maxLines) + result;
  }

}
