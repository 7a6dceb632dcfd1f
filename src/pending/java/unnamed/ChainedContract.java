/*
 * Marker subtype of BaseContract that adds no members of its own.
 */
package unnamed;

public interface ChainedContract extends BaseContract {}
