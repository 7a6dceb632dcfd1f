/*
 * Abstract filter that tests FilterParams and returns Continuation arrays for them.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class CellFilter {
    public abstract boolean matches(FilterParams params);

    public abstract Continuation[] selectCells(FilterParams params);
}
