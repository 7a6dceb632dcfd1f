/*
 * Maps single-bit side flags to padding sides and writes packed padding values into a sink. The
 * lookup table holds eight flags, 1 through 128. The separate sides array lists nine sides in its
 * own order, including SIDE_NINE, which has no flag.
 */
package unnamed;

public abstract class PaddingHelper {
  public static final IntSparseArray sidesByFlag;
  
  public static final PaddingSide[] sides;
  
  static {
    IntSparseArray intSparseArray = new IntSparseArray(8);
    PaddingSide.Companion.getClass();
    intSparseArray.put(1, PaddingSides.SIDE_ONE);
    intSparseArray.put(2, PaddingSides.SIDE_TWO);
    intSparseArray.put(4, PaddingSides.SIDE_THREE);
    intSparseArray.put(8, PaddingSides.SIDE_FOUR);
    intSparseArray.put(16, PaddingSides.SIDE_FIVE);
    intSparseArray.put(32, PaddingSides.SIDE_SIX);
    intSparseArray.put(64, PaddingSides.SIDE_SEVEN);
    intSparseArray.put(128, PaddingSides.SIDE_EIGHT);
    sidesByFlag = intSparseArray;
    sides = new PaddingSide[] { PaddingSides.SIDE_ONE, PaddingSides.SIDE_TWO, PaddingSides.SIDE_THREE, PaddingSides.SIDE_SEVEN, PaddingSides.SIDE_FIVE, PaddingSides.SIDE_SIX, PaddingSides.SIDE_FOUR, PaddingSides.SIDE_NINE, PaddingSides.SIDE_EIGHT };
  }
  
  // The packed value holds four 16-bit parts; the last two are subtracted from the given extents.
  public static final void applyPadding(PaddingSink sink, SideKeys keys, long packed, int totalWidth, int totalHeight) {
    // A packed value matching -1 writes nothing. Example: 0x0001000200030004 with width 100 and
    // height 50 gives left 1, top 2, right 97 and bottom 46.
    if (!CommonUtils.isSameValue(packed, -1L)) {
      sink.accept(keys.left, (int)(packed >>> 48L & 0xFFFFL));
      sink.accept(keys.top, (int)(packed >>> 32L & 0xFFFFL));
      sink.accept(keys.right, totalWidth - (int)(packed >>> 16L & 0xFFFFL));
      sink.accept(keys.bottom, totalHeight - (int)(packed & 0xFFFFL));
    } 
  }
}
