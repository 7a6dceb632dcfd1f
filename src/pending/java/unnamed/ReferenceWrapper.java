/*
 * Wraps one player state as a source provider; the reference never changes.
 */
package unnamed;

public final class ReferenceWrapper
implements SourceProvider {
    public final PlayerState2 state;

    public ReferenceWrapper(PlayerState2 playerState2) {
        this.state = playerState2;
    }
}
