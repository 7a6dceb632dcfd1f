/*
 * A consumer that, depending on mode, only checks the accepted value and keeps nothing.
 */
package unnamed;

public final class SwitchConsumer implements ValueConsumer {
    public final int mode;

    public SwitchConsumer(int i) {
        this.mode = i;
    }

    private void ignore(Object obj) {
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 casts to ColorValue2 and calls getClass, so null throws NullPointerException and
        // any other type throws ClassCastException. Mode 1 accepts anything, and other modes check
        // for Receiver the same way.
        switch (this.mode) {
            case 0:
                ((ColorValue2) obj).getClass();
                return;
            case 1:
                break;
            default:
                ((Receiver) obj).getClass();
                break;
        }
    }
}
