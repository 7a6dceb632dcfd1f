/*
 * Empty final subclass of ViewBase that adds no members.
 */
package unnamed;

public final class ViewPlaceholder extends ViewBase {
}
