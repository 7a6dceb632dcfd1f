/*
 * Wraps a LineSource with a mapping function; iterator hands this wrapper to a MappedIterator when
 * kind is non-zero and to an ElementIterator when kind is 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;

public final class TransformingIterable implements LineSource {
    public final int kind;
    public final Function1 mapper;
    public final LineSource source;

    public TransformingIterable(LineSource lineSource, Function1 function, int kind) {
        this.kind = kind;
        this.source = lineSource;
        this.mapper = function;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        if (kind != 0) {
            return new MappedIterator(this);
        }
        return new ElementIterator(this);
    }
}
