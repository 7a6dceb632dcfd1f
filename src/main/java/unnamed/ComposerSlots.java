package unnamed;

/**
 * Written here from its caller (SharedHelpers.runPing, the listener that bit 0x40 of its mask puts
 * in place of the given one): the ping listener that does nothing with a reply.
 */
public final class ComposerSlots {
    public static final PingListener K = reply -> {
    };

    private ComposerSlots() {
    }
}
