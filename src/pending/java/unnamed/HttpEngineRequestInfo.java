/*
 * Builds a finished-request record with placeholder metrics and posts it to every listener
 * registered on the engine, plus an optional per-request listener, each on that listener's own
 * executor. A rejected post is logged and skipped so the remaining listeners still receive the
 * record. getMetrics returns the placeholder and logs an info message on first use.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.net.CronetException;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;

public final class HttpEngineRequestInfo extends FinishedRequestInfo {
    public static boolean metricsWarningLogged;
    /**
     * Tagged with the superclass name, so these logs appear under FinishedRequestInfo.
     */
    public static final String TAG = FinishedRequestInfo.class.getSimpleName();

    public static void reportFinished(ListenerRegistry engine, String url, Collection collection, DelegatingListener listener, int status, HttpResponseInfo buffer, CronetException exception) {
        HttpEngineRequestInfo request = new HttpEngineRequestInfo(url, collection, new NullMetrics(),
                status, buffer, exception);
        // Dereferencing engine throws NullPointerException here when it is null, before any
        // listener is touched.
        engine.getClass();
        ArrayList list = new ArrayList();
        // The listeners are copied under the lock and posted outside it, so a listener added or
        // removed meanwhile does not change this dispatch and no execute call happens while the
        // lock is held.
        synchronized (engine.listeners) {
            list.addAll(engine.listeners.values());
        }
        if (listener != null) {
            list.add(listener);
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            DelegatingListener delegatingListener = (DelegatingListener) list.get(i);
            try {
                delegatingListener.delegate.getExecutor().execute(new SwitchRunnable(5, delegatingListener, request));
            } catch (RejectedExecutionException ex) {
                Log.e("HttpEngineWrapper", "Exception posting task to executor", ex);
            }
        }
    }

    @Override
    public final RequestFinishedInfo.Metrics getMetrics() {
        // Because the flag is static, later calls on any instance skip the log once it has been
        // set.
        if (!metricsWarningLogged) {
            Log.i(
                    TAG,
                    "RequestFinishedInfo.getMetrics() is unsupported when HttpEngineNativeProvider is used. "
                            + "The Metrics object will return null values.");
            metricsWarningLogged = true;
        }
        return metrics;
    }

    public HttpEngineRequestInfo(
            String url,
            Collection responseHeaders,
            NullMetrics metrics,
            int finishedReason,
            UrlResponseInfo responseInfo,
            CronetException exception) {
        super(url, responseHeaders, metrics, finishedReason, responseInfo, exception);
    }
}
