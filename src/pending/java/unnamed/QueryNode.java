/*
 * Abstract query node that holds child nodes and leaves matching and copying to subclasses.
 */
package unnamed;

import java.util.ArrayList;

public abstract class QueryNode {
    public ArrayList children;

    public abstract boolean matches(QueryElement node);

    public abstract QueryNode copy();

    public abstract boolean matchesAny(QueryElement node);
}
