/*
 * Lite protobuf-style message with name, config and version fields. Each setter records presence
 * in bitField0 (name 1, config 2, version 4). The static initializer creates and registers the
 * default instance that newBuilder and dynamicMethod rely on. dynamicMethod returns the message
 * info, a new instance, a builder, the default instance or a parser, depending on the requested
 * method.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage2 extends LiteMessage {
    private int bitField0;
    private String name = "";
    private SettingsConfig config;
    private String version = "";
    private static final SettingsMessage2 DEFAULT_INSTANCE;

    public final String getName() {
        return this.name;
    }

    public final void setName(String value) {
        // The null check runs before the presence bit is set, so a rejected call leaves the
        // message unchanged.
        Objects.requireNonNull(value);
        this.bitField0 |= 1;
        this.name = value;
    }

    public final void setConfig(SettingsConfig value) {
        // No null check here; bit 2 is set whatever value is passed.
        this.config = value;
        this.bitField0 |= 2;
    }

    public final void setVersion(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 4;
        this.version = value;
    }

    public static ScopedWrapper newBuilder() {
        // The builder is created from the default instance assigned in the static block.
        return (ScopedWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        LiteMessage.registerDefault(SettingsMessage2.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object result;
        // The switch works on method - 1, so method 3 selects the info case and method 5 selects
        // the builder; unmatched codes return null.
        switch(method - 1) {
        case 2:
            Object[] fields = new Object[]{"", "", "", ""};
            SettingsMessage2 defaultInstance = DEFAULT_INSTANCE;
            result = new LiteMessageInfo(defaultInstance, "", fields);
            break;
        case 3:
            result = new SettingsMessage2();
            break;
        case 4:
            result = new ScopedWrapper(DEFAULT_INSTANCE);
            break;
        case 5:
            result = DEFAULT_INSTANCE;
            break;
        case 6:
            result = LiteMessage.createParser(SettingsMessage2.class);
            break;
        default:
            result = null;
        }

        return result;
    }
}
