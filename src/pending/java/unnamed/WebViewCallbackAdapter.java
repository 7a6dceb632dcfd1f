/*
 * Two unrelated two-argument callbacks share this class, chosen by the mode each constructor sets;
 * both return Unit. Mode 0 keeps text field parameters and, when called with a composer, draws the
 * field content through TextFieldComposables.content. Mode 1 keeps a WebView with its callbacks
 * and, when called with a method name and data string, runs a script task on the view once per
 * shared BooleanHolder, optionally first posting work to the main looper. The six generic slots
 * mean different things per mode, so the casts in invoke hold only for objects built by the
 * matching constructor.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;

public final class WebViewCallbackAdapter implements SuspendFunction2 {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public WebViewCallbackAdapter(BooleanHolder state, WebViewOwner owner, WebView view, boolean onMainThread, ResultCallback callback, CompletionListener onDone, ArrayList properties) {
        this.mode = 1;
        this.first = state;
        this.second = owner;
        this.third = view;
        this.flag = onMainThread;
        this.fourth = callback;
        this.fifth = onDone;
        this.sixth = properties;
    }

    /**
     * Mode 0 slots: first is text, second style, third textAlign, fourth onTextLayout, fifth
     * inputTransformation and sixth cursorColor. The mode 1 constructor puts the WebView in third
     * instead.
     */
    public WebViewCallbackAdapter(ValueProducer text, ModifierElement style, boolean onMainThread, TextAlignSpec textAlign, TextLayoutHandler onTextLayout, InputTransform inputTransformation, StateHolder cursorColor, int marker) {
        this.mode = 0;
        this.first = text;
        this.second = style;
        this.flag = onMainThread;
        this.third = textAlign;
        this.fourth = onTextLayout;
        this.fifth = inputTransformation;
        this.sixth = cursorColor;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        Object result = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                ValueProducer text = (ValueProducer) first;
                ModifierElement style = (ModifierElement) second;
                TextAlignSpec textAlign = (TextAlignSpec) third;
                TextLayoutHandler onTextLayout = (TextLayoutHandler) fourth;
                InputTransform inputTransformation = (InputTransform) fifth;
                StateHolder cursorColor = (StateHolder) sixth;
                UiComposer composer = (UiComposer) arg1;
                ((Number) arg2).intValue();
                // The changed flags come from updateFlags on a fixed constant; arg2 only has to be
                // a Number.
                int changed = ComposeUtils.updateFlags(100663345);
                TextFieldComposables.content(text, style, this.flag, textAlign, onTextLayout, inputTransformation, cursorColor, composer, changed);
                return result;
            }
            default: {
                BooleanHolder state = (BooleanHolder) first;
                WebViewOwner owner = (WebViewOwner) second;
                WebView view = (WebView) third;
                boolean onMainThread = this.flag;
                ResultCallback callback = (ResultCallback) fourth;
                CompletionListener onDone = (CompletionListener) fifth;
                ArrayList properties = (ArrayList) sixth;
                String methodName = (String) arg1;
                String data = (String) arg2;
                methodName.getClass();
                data.getClass();
                // The holder makes the call one-shot. It is set true after every call, so only the
                // first invocation for a given holder runs anything.
                if (!state.value) {
                    if (onMainThread) {
                        new Handler(Looper.getMainLooper()).post(new TaskRunner2(2, view));
                    }
                    // An empty method name skips the view and reports ScriptResult.EMPTY to the
                    // callback at once.
                    if (methodName.length() > 0) {
                        TaskRunner.runWith(view, new WebViewScriptTask(owner, methodName, callback, data, onDone, properties, 2));
                    } else {
                        callback.invoke(ScriptResult.EMPTY);
                    }
                }
                state.value = true;
                return result;
            }
        }
    }
}
