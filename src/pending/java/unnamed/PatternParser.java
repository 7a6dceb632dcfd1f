/*
 * Parser state: shared splitters on colon and star, a list of collected segments, and two int
 * cursors, with start beginning at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class PatternParser {
   public static final CharSplitter colonSplitter = CharSplitter.onChar(':');
   public static final CharSplitter starSplitter = CharSplitter.onChar('*');
   public final ArrayList segments = new ArrayList<>();
   public int start = 0;
   public int position;
}
