/*
 * Contract for reading a value from an ObjectDecoder, writing one to an ObjectEncoder, and
 * describing it with a TreeNode.
 */
package unnamed;

public interface JsonReader {
    Object deserialize(ObjectDecoder objectDecoder);

    void serialize(ObjectEncoder objectEncoder, Object obj);

    TreeNode getDescriptor();
}
