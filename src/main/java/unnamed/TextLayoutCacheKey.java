/*
 * Holds the text paint, text direction, break strategy and hyphenation frequency for a text
 * layout, and gives them value equality. It can be built from those four values or read out of a
 * PrecomputedText.Params. equals compares the paint attribute by attribute rather than by
 * identity. Two distinct TextPaint objects with the same size, scale, skew, letter spacing, flags,
 * locales, typeface, feature settings and elegant-height flag therefore match. hashCode hashes a
 * subset of the values that equals checks, so equal keys always hash alike.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutCacheKey {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;

    public TextLayoutCacheKey(TextPaint paint, TextDirectionHeuristic textDir, int breakStrategy, int hyphenationFrequency) {
        // On API 29 and up the same values also go through PrecomputedText.Params.Builder before
        // the fields are assigned, which happens the same way on every level.
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(paint)
             .setBreakStrategy(breakStrategy)
             .setHyphenationFrequency(hyphenationFrequency)
             .setTextDirection(textDir)
             .build();
        }
        this.textPaint = paint;
        this.textDirection = textDir;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Copies the four values out of an existing params object, so this key equals one built from
     * the same paint and settings.
     */
    public TextLayoutCacheKey(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextLayoutCacheKey)) {
            return false;
        }
        TextLayoutCacheKey other = (TextLayoutCacheKey) o;
        int breakStrategy = other.breakStrategy;
        Paint otherPaint = other.textPaint;
        Paint paint = this.textPaint;
        // TextUtils.equals treats two null feature settings as equal, and the typeface check does
        // the same for null typefaces. The text direction is compared by reference.
        return this.breakStrategy == breakStrategy
            && this.hyphenationFrequency == other.hyphenationFrequency &&
            paint.getTextSize() == otherPaint.getTextSize() &&
            paint.getTextScaleX() == otherPaint.getTextScaleX() &&
            paint.getTextSkewX() == otherPaint.getTextSkewX() &&
            paint.getLetterSpacing() == otherPaint.getLetterSpacing() &&
            paint.isElegantTextHeight() == otherPaint.isElegantTextHeight() &&
            TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) &&
            paint.getFlags() == otherPaint.getFlags() &&
            paint.getTextLocales().equals(otherPaint.getTextLocales()) &&
            (paint.getTypeface() == null ? otherPaint.getTypeface() == null : paint.getTypeface().equals(otherPaint.getTypeface()))
                && this.textDirection == other.textDirection;
    }

    @Override
    public final int hashCode() {
        Paint paint = this.textPaint;
        // Font feature settings are left out of the hash. Equal keys still hash alike, because
        // equals checks every value hashed here.
        return Objects.hash(new Object[]{Float.valueOf(paint.getTextSize()), Float.valueOf(paint.getTextScaleX()), Float.valueOf(paint.getTextSkewX()), Float.valueOf(paint.getLetterSpacing()), Integer.valueOf(paint.getFlags()), paint.getTextLocales(), paint.getTypeface(), Boolean.valueOf(paint.isElegantTextHeight()), this.textDirection, this.breakStrategy, this.hyphenationFrequency});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        TextPaint textPaint = this.textPaint;
        sb.append("textSize=" + textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + textPaint.getTextLocales());
        sb.append(", typeface=" + textPaint.getTypeface());
        // Font variation settings are printed only on API 26 and up, and they take no part in
        // equals or hashCode.
        int i = Build.VERSION.SDK_INT;
		if (i >= 26) {
            sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
