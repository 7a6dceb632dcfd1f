/*
 * Base type whose subclasses apply to a Collector and report a size and key set; EMPTY holds one
 * shared NoopResult.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractCollector {

    public abstract void apply(Collector collector, SerializerRegistry context);
    public abstract int getSize();

    public abstract Set getKeys();
    public static final NoopResult EMPTY = new NoopResult();
}
