/*
 * Runs one of several deferred actions, chosen by kind, on a single payload that each case casts
 * to its own type. The cases flush changed key-value metadata, blank WebViews, initialize the SDK
 * and broadcast its failures, schedule delayed work, insert a filler view, and register system
 * callbacks for connectivity and app-op activity. Any kind outside 0 to 11 disconnects an
 * HttpURLConnection. Case 6 can post a new TaskRunner2 of kind 11 to run later.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunner2(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        Map mapUnmodifiableMap;
        Map map;
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                ItemSource source = (ItemSource) obj;
                ((AtomicReference) source.pendingTask).set(null);
                synchronized (source) {
                    mapUnmodifiableMap = null;
                    // Only a marked store is copied. Its entries are snapshotted into an
                    // unmodifiable copy under the store's lock, then the mark is cleared while the
                    // same store is kept, so unchanged entries are not written again.
                    if (((AtomicMarkableReference) source.markedValues).isMarked()) {
                        KeyValueStore store = (KeyValueStore) ((AtomicMarkableReference) source.markedValues).getReference();
                        synchronized (store) {
                            map = store.entries;
                            mapUnmodifiableMap = Collections.unmodifiableMap(new HashMap(map));
                        }
                        ((AtomicMarkableReference) source.markedValues).set((KeyValueStore) ((AtomicMarkableReference) source.markedValues).getReference(), false);
                    }
                }
                // writeKeys runs outside both locks and works on the snapshot; when nothing was
                // marked, the map stays null and nothing is written.
                if (mapUnmodifiableMap != null) {
                    MetadataHolder holder = (MetadataHolder) source.owner;
                    MetadataWriter metadataWriter = (MetadataWriter) holder.writer;
                    String str = (String) holder.sessionId;
                    metadataWriter.writeKeys(str, source.category, mapUnmodifiableMap);
                    return;
                }
                return;
            case 1:
                ((ads_mobile_sdk.ra) obj).onSuccess(new StatusResult(5));
                return;
            case 2:
                ((WebView) obj).loadUrl("about:blank");
                return;
            case 3:
                InitRequest request = (InitRequest) obj;
                Looper.getMainLooper().getThread();
                Thread.currentThread();
                Context context = (Context) request.context;
                // Stores false under the Android 8 policy key and saves the request's config
                // before the initializer is built.
                PreferencesProvider preferencesProvider = new PreferencesProvider(context, 12);
                new StringBuilder("Saving Android 8 Policy: ").append(false);
                ((PreferenceStore) ((LazyValue) preferencesProvider.lazyPrefs).getValue()).putBoolean("InitOsPolicyAllowAndroid8", false);
                new ConfigRepository(context, false).save((SdkConfig) request.config);
                SdkRegistry registry = SdkRegistry.INSTANCE;
                String clientId = (String) request.clientId;
                clientId.getClass();
                String clientSecret = (String) request.clientSecret;
                clientSecret.getClass();
                SdkInitializer initializer = new SdkInitializer(context, clientId, clientSecret);
                InitCallback callback = (InitCallback) request.callback;
                // The callback joins pendingListeners before start runs, so a later case 4
                // broadcast also reaches it; if start throws, this callback alone gets an SdkEvent
                // with the exception message and code 16.
                SdkRegistry.pendingListeners.add(callback);
                try {
                    // Warn when a custom Application class would also run inside the SDK process
                    if (!context.getApplicationContext().getClass().getName().equals("android.app.Application") && !SdkRegistry.warningSuppressed) {
                        String simpleName = context.getApplicationContext().getClass().getSimpleName();
                        Log.w("WeplanSdk",
                                StringUtil.concat(TextUtil.concat("Custom Application class detected (", simpleName,
                                "). Weplan Sdk runs in a separated process. Encapsulate code in ", simpleName,
                                " like example below to ensure the code is executed only in "),
                                context.getApplicationInfo().packageName,
                                " process:\n/* Example Code in Kotlin */\nclass ", simpleName,
                                " : Application() {\n\n  override fun onCreate() {\n    super.onCreate()\n\n    if(!WeplanSdk.isSdkProcess(this)) {\n      /* All your code goes here! */\n    }\n  }\n}"));
                    }
                    initializer.start();
                } catch (Exception e) {
                    ((SdkStatusListener) callback).onEvent(new SdkEvent(e.getMessage(), 16));
                }
                return;
            case 4:
                SdkException error = (SdkException) obj;
                // Each listener is handled in its own try, so one that throws does not stop the
                // rest; error.prepare runs before every delivery of the message with code 16.
                for (SdkStatusListener listener : (List<SdkStatusListener>) ListMath.snapshot(SdkRegistry.pendingListeners)) {
                    try {
                        error.prepare();
                        String message = error.getMessage();
                        listener.onEvent(new SdkEvent(message, 16));
                    } catch (Exception e) {
                    }
                }
                return;
            case 5:
                WebViewSession session = (WebViewSession) obj;
                ((TaskExecutor) session.executor).execute(new SessionTask(2, session));
                return;
            case 6:
                ads_mobile_sdk.ax2 delayed = (ads_mobile_sdk.ax2) obj;
                ads_mobile_sdk.m24 target = (ads_mobile_sdk.m24) delayed.a.get();
                long j = delayed.e;
                // A positive delay e posts a kind 11 TaskRunner2 that runs target.a after that
                // delay; zero or a negative value runs it at once.
                if (j > 0) {
                    target.e.a(new TaskRunner2(11, target), j);
                    return;
                } else {
                    target.a();
                    return;
                }
            case 7:
                ads_mobile_sdk.e62 overlay = (ads_mobile_sdk.e62) obj;
                synchronized (overlay) {
                    // Does nothing once d.get() is true or when the container has no context. The
                    // filler view, full width and zero height, is created once and reused, and it
                    // is added only when b is not already its parent, so repeated runs never add
                    // it twice.
                    if (!overlay.d.get()) {
                        Context viewContext = overlay.b.getContext();
                        if (viewContext != null) {
                            View view = overlay.e;
                            if (view == null) {
                                view = new View(viewContext);
                                view.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                                overlay.e = view;
                            }
                            if (!overlay.b.equals(view.getParent())) {
                                overlay.b.addView(overlay.e);
                            }
                        }
                    }
                }
                return;
            case 8:
                ads_mobile_sdk.gd2 monitor = (ads_mobile_sdk.gd2) obj;
                DefaultNetworkCallback networkCallback = new DefaultNetworkCallback(2, monitor);
                try {
                    // Any failure to get the service or to register ends the task silently; case
                    // 10 follows the same pattern for app-op watching.
                    Object systemService = monitor.a.getSystemService("connectivity");
                    systemService.getClass();
                    ((ConnectivityManager) systemService).registerDefaultNetworkCallback(networkCallback);
                    return;
                } catch (Throwable th) {
                    return;
                }
            case 9:
                WebViewSession closingSession = (WebViewSession) obj;
                WebView webView = (WebView) closingSession.webView;
                if (webView != null) {
                    webView.loadUrl("about:blank");
                }
                // The session's webView is cleared after blanking, whether or not one was set.
                closingSession.webView = null;
                return;
            case 10:
                ads_mobile_sdk.l44 watcher = (ads_mobile_sdk.l44) obj;
                ads_mobile_sdk.k44 activeListener = new ads_mobile_sdk.k44(watcher);
                try {
                    Object systemService2 = watcher.b.getSystemService("appops");
                    systemService2.getClass();
                    ((AppOpsManager) systemService2).startWatchingActive(ads_mobile_sdk.l44.h, watcher.c, activeListener);
                    return;
                } catch (Throwable th2) {
                    return;
                }
            case 11:
                ((ads_mobile_sdk.m24) obj).a();
                return;
            default:
                ((HttpURLConnection) obj).disconnect();
                return;
        }
    }
}
