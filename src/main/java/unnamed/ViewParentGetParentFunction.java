/*
 * Exposes ViewParent.getParent as a one-argument Kotlin function reference; GET_PARENT is the
 * shared instance, and each application returns the parent one level up.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.ViewParent;

public final class ViewParentGetParentFunction extends FunctionReferenceImpl implements Function1 {
    public static final ViewParentGetParentFunction GET_PARENT = new ViewParentGetParentFunction(1, 0, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;");

    @Override
    public final Object invoke(Object viewParent) {
        // A non-ViewParent argument throws ClassCastException.
        return ((ViewParent) viewParent).getParent();
    }

    public ViewParentGetParentFunction(int arity, int flags, Class owner, String name, String signature) {
        super(arity, owner, name, signature, flags);
    }
}
