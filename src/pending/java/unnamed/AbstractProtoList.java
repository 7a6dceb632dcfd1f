/*
 * Abstract protobuf list that adds no members. StringListProto.addAllStrings adds instances of it
 * with one addAll call.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractProtoList extends AbstractProtobufList
        implements RandomAccess, PrimitiveNonBoxingCollection {
}
