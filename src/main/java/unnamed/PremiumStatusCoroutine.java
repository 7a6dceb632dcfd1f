/*
 * Coroutine body that writes two premium flags and a formatted summary into three Compose states
 * in one step, without suspending. create copies every captured value into a fresh instance bound
 * to the given completion, invoke builds that instance and runs invokeSuspend on it directly, and
 * invokeSuspend performs the writes.
 */
package unnamed;

import android.content.Context;

import com.synodor.app.internetspeedmonitor.R;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PremiumStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String formatArg;
    public final boolean isLifetime;
    public final MutableState lifetimeState;
    public final boolean isSubscribed;
    public final MutableState subscribedState;
    public final MutableState summaryState;

    public PremiumStatusCoroutine(boolean isLifetime, boolean isSubscribed, Context context, String formatArg, MutableState lifetimeState, MutableState subscribedState, MutableState summaryState, Continuation completion) {
        // Arity 2 matches the scope-and-continuation shape of invoke.
        super(2, completion);
        this.isLifetime = isLifetime;
        this.isSubscribed = isSubscribed;
        this.context = context;
        this.formatArg = formatArg;
        this.lifetimeState = lifetimeState;
        this.subscribedState = subscribedState;
        this.summaryState = summaryState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PremiumStatusCoroutine(this.isLifetime, this.isSubscribed, this.context, this.formatArg, this.lifetimeState, this.subscribedState, this.summaryState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        PremiumStatusCoroutine coroutine = (PremiumStatusCoroutine) this.create(coroutineScope, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        // Rethrows the failure carried by result, if any, before any state is written.
        ResultKt.throwOnFailure(result);

        // Writes happen in order: lifetime flag, subscription flag, then summary text.
        this.lifetimeState.setValue(this.isLifetime);
        this.subscribedState.setValue(this.isSubscribed);
        // The summary formats the premium_status_lifetime string resource with formatArg as its
        // argument.
        this.summaryState.setValue(this.context.getString(R.string.premium_status_lifetime, this.formatArg));

        return Unit.INSTANCE;
    }
}
