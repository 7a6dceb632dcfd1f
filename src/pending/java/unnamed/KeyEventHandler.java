/*
 * Forwards key events to two optional callbacks: preKeyEventCallback for onPreKeyEvent and
 * keyEventCallback for onKeyEvent. Each callback gets the event inside a new KeyEventWrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

public final class KeyEventHandler extends ModifierNode implements KeyEventModifier {
    public Function1 keyEventCallback;
    public Function1 preKeyEventCallback;

    @Override // unnamed.KeyEventModifier
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Function1 callback = this.keyEventCallback;
        // A null callback leaves the event unconsumed, and a callback that returns anything but a
        // Boolean fails the cast.
        return callback != null ? ((Boolean) callback.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }

    @Override // unnamed.KeyEventModifier
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Function1 callback = this.preKeyEventCallback;
        return callback != null ? ((Boolean) callback.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }
}
