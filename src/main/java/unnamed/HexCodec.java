/*
 * Builds hex lookup tables once at class load. It makes a 256-entry table that gives each byte
 * value its two lowercase hex characters packed into one int, plus an uppercase counterpart. It
 * also makes int and long character-to-digit tables in which every character that is not a hex
 * digit maps to -1.
 */
package unnamed;

public abstract class HexCodec {
   public static final int[] HEX_LOWER_PAIRS;

   static {
      // Each pair entry packs both hex characters of a byte value: high char << 8 | low char.
      int[] lowerPairs = new int[256];
      int upperLongIndex = 0;
      for (int value = 0; value < 256; value++) {
         // The high nibble picks the first character, shifted into bits 8-15. For 171 (0xab) that
         // gives 'a' << 8 = 0x6100, and OR-ing in 'b' makes 0x6162.
         int high = "0123456789abcdef".charAt(value >> 4) << 8;
         lowerPairs[value] = "0123456789abcdef".charAt(value & 0xf) | high;
      }
      HEX_LOWER_PAIRS = lowerPairs;

      int[] upperPairs = new int[256];
      for (int value = 0; value < 256; value++) {
         int high = "0123456789ABCDEF".charAt(value >> 4) << 8;
         upperPairs[value] = "0123456789ABCDEF".charAt(value & 0xf) | high;
      }

      int[] decodeTable = new int[256];
      for (int index = 0; index < 256; index++) {
         // Slots start at -1, so any character that is not a hex digit decodes as invalid.
         decodeTable[index] = -1;
      }
      int lowerIndex = 0;
      int lowerDigit = 0;
      while (lowerIndex < "0123456789abcdef".length()) {
         decodeTable["0123456789abcdef".charAt(lowerIndex)] = lowerDigit;
         lowerIndex++;
         lowerDigit++;
      }
      int upperIndex = 0;
      int upperDigit = 0;
      while (upperIndex < "0123456789ABCDEF".length()) {
         // Upper-case letters get the same digits as lower-case, so 'F' and 'f' both decode to 15;
         // the digits 0-9 are rewritten with equal values.
         decodeTable["0123456789ABCDEF".charAt(upperIndex)] = upperDigit;
         upperIndex++;
         upperDigit++;
      }

      long[] decodeLongTable = new long[256];
      for (int index = 0; index < 256; index++) {
         decodeLongTable[index] = -1L;
      }
      int lowerLongIndex = 0;
      int lowerLongDigit = 0;
      while (lowerLongIndex < "0123456789abcdef".length()) {
         decodeLongTable["0123456789abcdef".charAt(lowerLongIndex)] = lowerLongDigit;
         lowerLongIndex++;
         lowerLongDigit++;
      }
      int upperLongDigit = 0;
      while (upperLongIndex < "0123456789ABCDEF".length()) {
         decodeLongTable["0123456789ABCDEF".charAt(upperLongIndex)] = upperLongDigit;
         upperLongIndex++;
         upperLongDigit++;
      }
   }
}
