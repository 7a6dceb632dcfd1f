/*
 * Abstract CompositeBase whose constructor passes null for all nine parent arguments.
 */
package unnamed;

public abstract class EmptyCompositeBase extends CompositeBase {
    protected EmptyCompositeBase() {
        super(null, null, null, null, null, null, null, null, null);
    }
}
