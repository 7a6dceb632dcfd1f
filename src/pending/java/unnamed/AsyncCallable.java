/*
 * Loads a font through FontLoader on whichever thread calls call(), with kind choosing how the
 * payload is read.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class AsyncCallable implements Callable {
    public final int kind;
    public final String name;
    public final Context context;
    public final Object payload;
    public final int flags;

    public AsyncCallable(String name, Context appContext, Object payload, int flags, int kind) {
        this.kind = kind;
        this.name = name;
        this.context = appContext;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object call() {
        FontLoadResult call;
        // Kind 0 wraps one FontQuery payload in an unmodifiable single-item list; a null payload
        // throws NullPointerException, and nothing is caught. Any other kind casts the payload to
        // ArrayList inside the try, so a bad cast or a load failure becomes FontLoadResult(-3).
        switch (this.kind) {
            case 0:
                return FontLoader.loadFont(this.name, this.context, Collections.unmodifiableList(new ArrayList(Collections.singletonList(Objects.requireNonNull((FontQuery) this.payload)))), this.flags);
            default:
                try {
                    call = FontLoader.loadFont(this.name, this.context, (ArrayList) this.payload, this.flags);
                } catch (Throwable unused) {
                    call = new FontLoadResult(-3);
                }
                return call;
        }
    }
}
