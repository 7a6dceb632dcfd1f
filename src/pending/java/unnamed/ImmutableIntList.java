/*
 * Abstract random-access list base that passes false to AbstractProtoList when constructed.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableIntList extends AbstractProtoList implements RandomAccess, ProtoListSpec {
    protected ImmutableIntList() {
        super(false);
    }
}
