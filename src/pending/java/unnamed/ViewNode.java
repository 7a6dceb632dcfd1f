/*
 * An empty final subclass of BaseNode that adds no fields or behavior of its own.
 */
package unnamed;

public final class ViewNode extends BaseNode {
}
