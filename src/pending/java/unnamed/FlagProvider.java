/*
 * Two boolean checks plus DEFAULT, a constant that every implementer shares.
 */
package unnamed;

public interface FlagProvider {

    public static final ObjectHolder DEFAULT = ObjectHolder.INSTANCE;

    boolean isEnabled();
    boolean isActive();
}
