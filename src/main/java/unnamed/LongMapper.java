/*
 * Transforms one long value into another through its single apply method.
 */
package unnamed;

public interface LongMapper {
    public long apply(long value);
}
