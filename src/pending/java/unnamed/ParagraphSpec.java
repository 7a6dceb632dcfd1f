package unnamed;

/**
 * Extends ParagraphInput with typed values. Only isSoftWrap returns a primitive.
 */
public interface ParagraphSpec extends ParagraphInput {
   Double getFontScale();

   FontFamily getFontLoader();

   Integer getMaxLines();

   boolean isSoftWrap();

   PlaceholderList getPlaceholders();

   TextOverflow getOverflow();
}
