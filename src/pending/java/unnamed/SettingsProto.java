/*
 * Message type holding version and enabled fields. Its single default instance is created when the
 * class loads and passed to mu8.o. The s method answers the base class's requests for each
 * operation.
 */
package unnamed;

public final class SettingsProto extends mu8 {

    private static final SettingsProto DEFAULT_INSTANCE;
    private int version_;
    private boolean isEnabled_;

    static {
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        mu8.o(SettingsProto.class, settingsProto);
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the requested operation: message info, new instance, builder, default instance, parser
    @Override
    public final Object s(int method) {
        // Operation codes are one-based. For example, method 4 gives i = 3 and returns a fresh
        // instance, while method 6 gives i = 5 and returns the shared default. Any code not
        // handled returns null.
        int i = method - 1;
        if (i != 2) {
            if (i == 3) {
                return new SettingsProto();
            }
            if (i == 4) {
                return new SettingsProtoBuilder(DEFAULT_INSTANCE);
            }
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i != 6) {
                return null;
            }
            return mu8.m(SettingsProto.class);
        }
        return new pv8(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }
}
