package unnamed;

/**
 * One class holds three coroutine bodies, and variant chooses which one runs.
 */
public final class ActionCoroutine extends d36 implements u52 {
    public final int variant;
    public final AdsProxy proxy;

    public ActionCoroutine(AdsProxy adsProxy, xw0 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.proxy = adsProxy;
    }

    /**
     * The second argument is ignored. The new instance keeps this variant and proxy.
     */
    @Override
    public final xw0 create(xw0 continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new ActionCoroutine(this.proxy, continuation, 0);
            case 1:
                return new ActionCoroutine(this.proxy, continuation, 1);
            default:
                return new ActionCoroutine(this.proxy, continuation, 2);
        }
    }

    /**
     * Each call builds a fresh instance and runs its body right away. It returns the unit value,
     * not the body's result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                im6 unit = im6.a;
                ((ActionCoroutine) create((xw0) obj2, (ky0) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                im6 unit2 = im6.a;
                ((ActionCoroutine) create((xw0) obj2, (ky0) obj)).invokeSuspend(unit2);
                return unit2;
            default:
                im6 unit3 = im6.a;
                ((ActionCoroutine) create((xw0) obj2, (ky0) obj)).invokeSuspend(unit3);
                return unit3;
        }
    }

    /**
     * Variants 0 and 2 both run secondAction, and only variant 1 runs firstAction. Every branch
     * passes the resumed value to throwIfFailure first.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                AppUtils.throwIfFailure(obj);
                this.proxy.secondAction.invoke();
                return im6.a;
            case 1:
                AppUtils.throwIfFailure(obj);
                this.proxy.firstAction.invoke();
                return im6.a;
            default:
                AppUtils.throwIfFailure(obj);
                this.proxy.secondAction.invoke();
                return im6.a;
        }
    }
}
