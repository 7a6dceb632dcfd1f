/*
 * Callback that forwards one argument to first and then to second, discards their results and
 * returns Unit. Both branches of the mode switch make the same two calls, so mode does not change
 * what happens.
 */
package unnamed;

import kotlin.Unit;

public final class PairedAction implements ActionCallback {
    public final int mode;
    public final ActionCallback first;
    public final ActionCallback second;

    public PairedAction(ActionCallback first, ActionCallback second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                this.first.invoke(obj);
                this.second.invoke(obj);
                break;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
