package unnamed;

/**
 * Written here: the SDK's merged no-argument lambda, with the cases that built callers create (the
 * host service's): 24, the completion after the service's start report; 25, the service's network
 * receiver; 10, the completion of the SDK receiver's immediate bind (SwitchLambda 27's TaskConfig).
 */
public final class IntAction implements Action {
    public final int kind;

    public IntAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25:
                return new NetworkStateReceiver();
            default:
                // Nothing follows the start report or the receiver's bind.
                return UnitValue.INSTANCE;
        }
    }
}
