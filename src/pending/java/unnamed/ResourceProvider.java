/*
 * Supplies a resource entry together with an ordered parameter map.
 */
package unnamed;

public interface ResourceProvider {
    ResourceEntry getFirst();
    OrderedParameterMap getSecond();
}
