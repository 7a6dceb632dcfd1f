/*
 * Zero-argument function whose kind selects what invoke does with the single stored payload: reset
 * a dy3 to false, test an mf6 state, read through an rn, return the payload as a List, or call it
 * as a Function0 for a List.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class LazyResultProvider extends j33 implements Function0 {
    public final int kind;
    public final Object payload;

    public LazyResultProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object varField = this.payload;
        switch (i) {
            case 0:
                ((dy3) varField).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                mf6 nodeToTest2 = (mf6) varField;
                Object current = nodeToTest2.c();
                po1 postExit = po1.PostExit;
                // True only when both the current state and the value of d are po1.PostExit.
                return current == postExit && nodeToTest2.d.getValue() == postExit;
            case 2:
                return ((rn) varField).b.d();
            case 3:
                return (List) varField;
            default:
                try {
                    // invoke() may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) ((Function0) varField).invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // A peer verification failure yields ao1.a instead of propagating.
                    return ao1.a;
                }
        }
    }
}
