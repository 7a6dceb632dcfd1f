/*
 * Extends BaseResolver with resolve, which maps a ResolveKey to a Resolution.
 */
package unnamed;

public interface Resolver
extends BaseResolver {
    public Resolution resolve(ResolveKey key);
}
