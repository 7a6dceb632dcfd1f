/*
 * Creates Handlers whose messages are asynchronous, choosing a route by API level. At class load
 * it also tries to wrap such a Handler for the main looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class HandlerCompat {
    public static final int UNUSED;
    private static volatile Choreographer choreographer;

    static {
        UNUSED = 0;
        Object obj;
        try {
            // A failure here is captured as a ResultFailure rather than escaping, so loading the
            // class does not fail and the dispatcher is simply null.
            obj = new MainHandlerDispatcher(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            obj = new ResultFailure(th);
        }

        MainHandlerDispatcher dispatcher = (MainHandlerDispatcher) (obj instanceof ResultFailure ? null : obj);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            // On API 28 and later, the public Handler.createAsync is called through reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                Object objInvoke = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
                objInvoke.getClass();
                return (Handler) objInvoke;
            }
            try {
                // Below API 28 it uses the constructor taking Looper, Callback and an async flag,
                // with the flag set to true. If that constructor is absent, it falls back to a
                // plain Handler whose messages are not asynchronous.
                Constructor declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                return (Handler) declaredConstructor.newInstance(looper, null, Boolean.TRUE);
            } catch (NoSuchMethodException unused) {
                return new Handler(looper);
            }
        } catch (Throwable th) {
            // Any other throwable, such as a reflection or access failure, is rethrown unchanged
            // rather than wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so even a checked exception
        // propagates as is.
        throw (T) thrown;
    }
}
