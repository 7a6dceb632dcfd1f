package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler extends ModifierNode implements KeyEventModifier {
    public g52 keyEventCallback;
    public g52 preKeyEventCallback;

    @Override // unnamed.KeyEventModifier
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        g52 callback = this.keyEventCallback;
        // With no callback the event is reported as unhandled. A callback that returns null fails
        // when the result is unboxed.
        return callback != null ? ((Boolean) callback.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }

    @Override // unnamed.KeyEventModifier
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        g52 callback = this.preKeyEventCallback;
        // Same rule for the pre-key pass: a null callback returns false.
        return callback != null ? ((Boolean) callback.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }
}
