/*
 * Declares a single query, isActive, for whether an implementer is active.
 */
package unnamed;

public interface Consumable {
    boolean isActive();
}
