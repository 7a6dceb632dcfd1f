/*
 * Declares a single accessor that returns an untyped value.
 */
package unnamed;

public interface LazyValue
{
  Object getValue();
}
