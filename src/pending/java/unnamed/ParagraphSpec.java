package unnamed;

/**
 * Extends ParagraphInput with typed values. Only booleanValue returns a primitive.
 */
public interface ParagraphSpec extends ParagraphInput {
   Double doubleValue();

   FontFamily fontFamily();

   Integer intValue();

   boolean booleanValue();

   PlaceholderList placeholders();

   TextOverflow overflow();
}
