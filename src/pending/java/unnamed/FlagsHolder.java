/*
 * Session provider with a name, plus enabled, active and ready flags and a status.
 */
package unnamed;

public interface FlagsHolder extends SessionProvider, Named {
    boolean isEnabled();

    StatusInfo getStatus();

    boolean isActive();

    boolean isReady();
}
