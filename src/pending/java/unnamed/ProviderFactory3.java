/*
 * Action whose invoke creates a new ProviderInstance for the owner, mapping variant 0 to 0,
 * variant 1 to 2 and any other value to 1.
 */
package unnamed;

public final class ProviderFactory3 implements Action {
    public final int variant;
    public final ProviderOwner owner;

    public ProviderFactory3(ProviderOwner providerOwner, int i) {
        this.variant = i;
        this.owner = providerOwner;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ProviderOwner owner = this.owner;
        switch (variant) {
            case 0:
                return new ProviderInstance(owner, 0);
            case 1:
                return new ProviderInstance(owner, 2);
            default:
                return new ProviderInstance(owner, 1);
        }
    }
}
