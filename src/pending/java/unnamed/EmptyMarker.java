/*
 * Stateless ElementMarker implementation with only a no-argument constructor.
 */
package unnamed;

public final class EmptyMarker implements ElementMarker
{
    public EmptyMarker() {}
}
