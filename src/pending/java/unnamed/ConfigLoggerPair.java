/*
 * Immutable holder pairing a Format2 config with an EventLogger; it only stores the two values.
 */
package unnamed;

public final class ConfigLoggerPair {
    public final Format2 config;
    public final EventLogger logger;

    public ConfigLoggerPair(Format2 config, EventLogger logger) {
        this.config = config;
        this.logger = logger;
    }
}
