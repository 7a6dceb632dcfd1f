/*
 * Holds a player state and a flag, plus a DerivedValue built once, at construction, from an
 * IntValueSupplier over that state.
 */
package unnamed;

public final class ConfigWrapper {
    public final PlayerState2 playerState;
    public final boolean enabled;
    public final DerivedValue derivedValue;

    public ConfigWrapper(PlayerState2 playerState2, boolean enabled) {
        this.playerState = playerState2;
        this.enabled = enabled;
        IntValueSupplier supplier = new IntValueSupplier(playerState2, 0);
        DerivedValue play = DerivedValues.of(supplier);
        this.derivedValue = play;
    }
}
