package unnamed;

import kotlin.jvm.functions.Function1;

/** A SendListener over two callbacks: onError gets the error, onSent the answer. */
public final class CallbackSendListener implements SendListener {
    public final Function1 onError;
    public final Function1 onSent;

    public CallbackSendListener(Function1 onError, Function1 onSent) {
        this.onError = onError;
        this.onSent = onSent;
    }

    @Override
    public void onSent(Object result) {
        onSent.invoke(result);
    }

    @Override
    public void onError(Throwable error) {
        onError.invoke(error);
    }
}
