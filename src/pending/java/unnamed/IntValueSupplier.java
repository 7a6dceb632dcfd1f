/*
 * Returns an int from its owner chosen by kind. Kind 0 reads the value of owner.snapshot(), and
 * any other kind reads the value of the owner's settings cast to PlayerSettings. The int is boxed
 * to an Integer on return.
 */
package unnamed;

public final class IntValueSupplier implements Action {
    public final int kind;
    public final PlayerState2 owner;

    public IntValueSupplier(PlayerState2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int value;
        switch (this.kind) {
            case 0:
                value = this.owner.snapshot().value;
                break;
            default:
                value = ((PlayerSettings) this.owner.settings.getValue()).value;
                break;
        }
        return value;
    }
}
