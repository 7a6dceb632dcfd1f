/*
 * Holds one shared schema pairing a string kind with a message kind.
 */
package unnamed;

public abstract class FieldSchemas {
    public static final EntrySchema stringMessageSchema =
            new EntrySchema(FieldKind.STRING, FieldKind.MESSAGE, MessageValue.defaultInstance());
}
