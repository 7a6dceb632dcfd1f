/*
 * Single-method interface mapping one Object value to another Object.
 */
package unnamed;

public interface ValueMapper {
   Object apply(Object value);
}
