/*
 * Handles the outcome of one request batch. Success schedules a MultiCaseCallback asynchronously.
 * On error, the message is matched against each ErrorType code, falling back to UNKNOWN. In the
 * first mapped branch a batch of more than one item is retried as its first half with a fresh
 * handler. Otherwise, and in branches 2 and 3, the environment callback, or Callbacks.DEFAULT when
 * it is null, receives onError and then onComplete. Both of those paths then schedule a
 * CompletionTask; any other branch ends at noWhenBranchMatched without scheduling it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.List;

public final class NetworkEventHandler implements RequestListener {

    public final ListenerFlags environment;
    public final RequestBatch sessionState;

    public NetworkEventHandler(ListenerFlags environment, RequestBatch sessionState) {
        this.environment = environment;
        this.sessionState = sessionState;
    }

    @Override
    public final void onSuccess(Object result) {
        AutoRevokeHelper.runAsync(this, new MultiCaseCallback(27, this.environment, this.sessionState));
    }

    @Override
    public final void onError(int code, String message) {
        ErrorCallback fallback = Callbacks.DEFAULT;
        ErrorType[] errorTypes = ErrorType.values();
        int length = errorTypes.length;
        int index = 0;
        ErrorType errorType;
        while (true) {
            if (index >= length) {
                errorType = null;
                break;
            }
            errorType = errorTypes[index];
            // A null message matches nothing, since equals(null) is false, but every code must
            // itself be non-null.
            if (errorType.code.equals(message)) {
                break;
            }
            index++;
        }
        if (errorType == null) {
            errorType = ErrorType.UNKNOWN;
        }

        ListenerFlags environment = this.environment;
        switch (il2.$SwitchMap$unnamed$ErrorType[errorType.ordinal()]) {
            case 1:
                RequestBatch firstHalf = null;
                List urls = this.sessionState.items;
                // Integer division keeps the first half: 5 items give subList(0, 2). A batch of 0
                // or 1 items cannot be split and falls through to error reporting.
                if (urls.size() > 1) {
                    // subList is a view over the original items list, not a copy.
                    firstHalf = new RequestBatch((Context) environment.context, urls.subList(0, urls.size() / 2));
                }
                if (firstHalf != null) {
                    // Retry with the first half of the batch.
                    ((PendingRequest) ((Function1) environment.requestFactory).invoke(firstHalf))
                            .withListener(new NetworkEventHandler(environment, firstHalf))
                            .start();
                    break;
                }
                // falls through when the batch cannot be split
            case 2:
            case 3:
                // The callback is read separately for each call, and Callbacks.DEFAULT is used
                // whenever it is null.
                ErrorCallback callback = (BaseErrorCallback) environment.callback;
                (callback == null ? fallback : callback).onError(errorType);
                ErrorCallback completionCallback = (BaseErrorCallback) environment.callback;
                (completionCallback != null ? completionCallback : fallback).onComplete();
                break;

            default:
                ThrowUtilsKt.noWhenBranchMatched();
                return;
        }

        AutoRevokeHelper.runAsync(environment, new CompletionTask(environment, false, 1));
    }
}
