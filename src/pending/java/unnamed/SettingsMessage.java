/*
 * Message class with version, payload, config and enabled fields, whose presence is tracked in
 * bitField: bit 1 for version, 2 for payload, 4 for config and 8 for enabled. Each setter stores
 * its value and sets its bit, and the has methods test a bit. The message getters return
 * ListHolderMessage's default instance when unset. The shared default instance is built and
 * registered in the static initializer, and s answers the per-type requests by number.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage defaultInstance;

    static {
        SettingsMessage settings = new SettingsMessage();
        defaultInstance = settings;
        GeneratedMessageLite.o(SettingsMessage.class, settings);
    }

    /**
     * For example, setVersion(7) then setEnabled(true) leaves 1 | 8 = 9, so hasVersion and
     * hasEnabled are true and hasConfig is false.
     */
    private int bitField;
    private int version;
    private ListHolderMessage payload;
    private ListHolderMessage config;
    private boolean enabled;

    public static SettingsBuilder createBuilder() {
        SettingsMessage instance = defaultInstance;
        SettingsBuilder builder = (SettingsBuilder) instance.j();
        return builder;
    }

    public final void setVersion(int version) {
        this.bitField |= 1;
        this.version = version;
    }

    /**
     * Unlike setConfig, there is no null check here; a null value still sets bit 2, and getPayload
     * then returns the default instance.
     */
    public final void setPayload(ListHolderMessage value) {
        this.payload = value;
        this.bitField |= 2;
    }

    public final void setConfig(ListHolderMessage value) {
        Objects.requireNonNull(value);
        this.config = value;
        this.bitField |= 4;
    }

    public final void setEnabled(boolean value) {
        this.bitField |= 8;
        this.enabled = value;
    }

    @Override
    public final Object s(int method) {
        // Shifts method down by one. s(1) gives the byte 1, s(3) a RawMessageInfo, s(4) a new
        // empty message, s(5) a builder on the default instance, s(6) the default instance and
        // s(7) the result of m. Method 2 and any other value give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(SettingsMessage.defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder(SettingsMessage.defaultInstance);
            case 5:
                return SettingsMessage.defaultInstance;
            case 6:
                return GeneratedMessageLite.m(SettingsMessage.class);
            default:
                return null;
        }
    }

    public final boolean hasVersion() {
        boolean z = false;
        if ((this.bitField & 1) != 0) {
            z = true;
        }
        return z;
    }

    public final int getVersion() {
        return this.version;
    }

    public final ListHolderMessage getPayload() {
        ListHolderMessage payload = this.payload;
        ListHolderMessage defaultInstance = payload == null ? ListHolderMessage.getDefaultInstance() : this.payload;
        return defaultInstance;
    }

    public final boolean hasConfig() {
        boolean z = false;
        if ((this.bitField & 4) != 0) {
            z = true;
        }
        return z;
    }

    public final ListHolderMessage getConfig() {
        ListHolderMessage config = this.config;
        ListHolderMessage defaultInstance = config == null ? ListHolderMessage.getDefaultInstance() : this.config;
        return defaultInstance;
    }

    public final boolean hasEnabled() {
        boolean z = false;
        if ((this.bitField & 8) != 0) {
            z = true;
        }
        return z;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
