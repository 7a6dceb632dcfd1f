/*
 * A final container subclass whose shared EMPTY instance wraps the empty content result.
 */
package unnamed;

public final class EmptyContainer extends BaseContainer {
    public static final EmptyContainer EMPTY = new EmptyContainer(ContentResults.EMPTY);

    public EmptyContainer(ContentResult result) {
        super(result);
    }
}
