/*
 * Multi-purpose callback whose behaviour is fixed by the kind given at construction: kinds 0 to 2
 * act on the owner (open a text input session, run an action on the owner's handler thread, move
 * focus), and every other kind ignores its key argument and returns one of the owner's services.
 * The argument is cast to the type each kind expects, so a mismatched argument throws
 * ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

public final class ProviderAccessor implements ActionCallback {
    public final int kind;
    public final ColorScheme colorScheme;

    public ProviderAccessor(ColorScheme colorScheme, int initialVariant) {
        this.kind = initialVariant;
        this.colorScheme = colorScheme;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ColorScheme owner = this.colorScheme;
        switch (kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) arg;
                return new TextInputSession(owner, owner.getTextInputService(), coroutineScope);
            }

            case 1: {
                ValueProducer action = (ValueProducer) arg;
                Handler handler = owner.getHandler();

                Looper looper;
                if (handler != null) {
                    looper = handler.getLooper();
                } else {
                    looper = null;
                }

                // Runs the action at once when already on the handler's looper and otherwise posts
                // it; with no handler the looper is null, so the action runs inline only on a
                // thread without a looper and is dropped otherwise.
                if (looper == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler postHandler = owner.getHandler();
                    if (postHandler != null) {
                        postHandler.post(new IndexedCallbackRunnable(2, action));
                    }
                }
                return unit;
            }

            case 2: {
                FocusDirection direction = (FocusDirection) arg;
                FocusManager focusOwner = owner.getFocusOwner();
                int value = direction.value;
                FocusOwnerImpl focusOwnerImpl = (FocusOwnerImpl) focusOwner;
                // Moves focus by the direction's raw value; the cast requires the focus owner to
                // be a FocusOwnerImpl.
                focusOwnerImpl.moveFocus(value, false);
                return unit;
            }

            case 3: {
                LocalKey token = (LocalKey) arg;
                return owner.getSavedStateRegistry();
            }

            case 4: {
                final LocalKey it = (LocalKey) arg;
                return colorScheme.getScrollCaptureInProgress();
            }

            case 5: {
                LocalKey local = (LocalKey) arg;
                return colorScheme.getInputModeManager();
            }

            case 6: {
                LocalKey key = (LocalKey) arg;
                return colorScheme.getTextInputService();
            }

            case 7: {
                LocalKey key = (LocalKey) arg;
                return colorScheme.getSoftwareKeyboardController();
            }

            case 8: {
                LocalKey key = (LocalKey) arg;
                return colorScheme.getTextToolbar();
            }

            // Any kind outside 0 to 8 lands here and returns the pointer icon service.
            default: {
                LocalKey key = (LocalKey) arg;
                return colorScheme.getPointerIconService();
            }
        }
    }
}
