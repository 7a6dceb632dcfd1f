/*
 * Reads single bytes and start-to-end slices of p34 data; duplicate returns another ByteGrid.
 */
package unnamed;

public interface ByteGrid {
    byte getByte(ads_mobile_sdk.p34 data, int index);

    ByteGrid duplicate();

    ads_mobile_sdk.p34 slice(ads_mobile_sdk.p34 data, int start, int end);
}
