/*
 * Message type with one list field that starts empty; dynamicMethod returns, by request code,
 * schema info, a new instance, a builder, the shared default or a parser, and null for any other
 * code.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private LiteList entries;

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        // Registered once when the class loads, so lookups by class find this shared default.
        LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage() {
        this.entries = LiteLists.EMPTY;
    }

    @Override  // unnamed.LiteMessage
    public final Object dynamicMethod(int v) {
        switch(v) {
            case 3: {
                return new MessageSchemaInfo(ConfigMessage.DEFAULT_INSTANCE, "", new Object[]{""});
            }
            case 4: {
                return new ConfigMessage();
            }
            case 5: {
                return new SubMessageBuilder(ConfigMessage.DEFAULT_INSTANCE);
            }
            case 6: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            case 7: {
                return LiteMessage.parserFor(ConfigMessage.class);
            }
            default: {
                return null;
            }
        }
    }
}
