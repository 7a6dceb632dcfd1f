/*
 * Bundle of the inputs needed to lay out a paragraph of text, handed out through the
 * ParagraphInput and ParagraphSpec interfaces. Every field except generation is final, so apart
 * from that counter an instance reads the same for its whole life.
 */
package unnamed;

import java.util.Objects;

public final class ParagraphParams implements ParagraphInput, ParagraphSpec {
    /**
     * Kept boxed; getFontScale returns it exactly as stored, null included.
     */
    public final Double fontScale;
    public final Density density;
    public final DensityScope fontFamilyResolver;
    public final FontLoader fontLoader;
    /**
     * The only non-final field. It starts at 0 and has no setter here, so it changes only by
     * direct assignment to the public field.
     */
    public long generation;
    public final KeyedCache localeList;
    /**
     * Boxed like fontScale, so a null passes through getMaxLines unchanged.
     */
    public final Integer maxLines;
    public final TextOverflow overflow;
    public final PlaceholderList placeholders;
    public final ExperimentConfig textStyle;
    public final LayoutDirection layoutDirection;
    public final boolean softWrap;

    /**
     * density, fontFamilyResolver, layoutDirection and localeList must be non-null, or a
     * NullPointerException is thrown before any field is set. textStyle, placeholders, fontLoader,
     * overflow, fontScale and maxLines may be null.
     */
    public ParagraphParams(Density density, DensityScope fontFamilyResolver, ExperimentConfig textStyle, LayoutDirection layoutDirection, PlaceholderList placeholders, FontLoader fontLoader, boolean softWrap, TextOverflow overflow, Double fontScale, Integer maxLines, KeyedCache localeList) {
        Objects.requireNonNull(density);
        Objects.requireNonNull(fontFamilyResolver);
        Objects.requireNonNull(layoutDirection);
        Objects.requireNonNull(localeList);
        this.generation = 0L;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textStyle = textStyle;
        this.layoutDirection = layoutDirection;
        this.placeholders = placeholders;
        this.fontLoader = fontLoader;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.fontScale = fontScale;
        this.maxLines = maxLines;
        this.localeList = localeList;
    }

    @Override
    public final Double getFontScale() {
        return this.fontScale;
    }

    /**
     * Returns the FontLoader field under the FontFamily type that the interface declares.
     */
    @Override
    public final FontFamily getFontLoader() {
        return this.fontLoader;
    }

    @Override
    public final Integer getMaxLines() {
        return this.maxLines;
    }

    @Override
    public final ExperimentConfig getTextStyle() {
        return this.textStyle;
    }

    @Override
    public final DensityScope getFontFamilyResolver() {
        return this.fontFamilyResolver;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final PlaceholderList getPlaceholders() {
        return this.placeholders;
    }

    @Override
    public final Density getDensity() {
        return this.density;
    }

    @Override
    public final KeyedCache getLocaleList() {
        return this.localeList;
    }

    @Override
    public final TextOverflow getOverflow() {
        return this.overflow;
    }

    @Override
    public final long getGeneration() {
        return this.generation;
    }

    @Override
    public final boolean isSoftWrap() {
        return this.softWrap;
    }
}
