/*
 * Holds a static int table whose length is an integer expression worked out at class load; its
 * first four entries are fixed values.
 */
package unnamed;

public abstract class ConstantTable {
  public static final int[] values;

  static {
    int[] table = new int[Hashes.mix(~1900553541 & 0x4db8228 | 0x402868d0, 0x71482545 & 0x44f3ca6c | 0x6a284dc5,
        -1735632017, 105645362) ^ 1887658390 % 1402961682];
    // Writing indices 0 to 3 needs the computed length to be at least four; otherwise class
    // initialization fails with an exception.
    table[0] = 1023545143;
    table[1] = 398190786;
    table[2] = 81963201;
    table[3] = 777139846;
    values = table;
  }
}
