package unnamed;

/**
 * Adds no members; it only marks MutableSetLike types.
 */
public interface MarkerInterface extends MutableSetLike {
}
