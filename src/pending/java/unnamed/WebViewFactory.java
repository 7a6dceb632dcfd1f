/*
 * Callback with two bodies chosen by caseIndex. The producer constructor sets 0, which builds a
 * draw-with-content modifier for a cache draw scope. The URL constructor sets 1, which creates a
 * WebView for a Context and loads the URL; the default branch serves 1 and any value other than 0.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synodor.app.internetspeedmonitor.compose.activity.FaqActivityCompose;

public final class WebViewFactory implements ChangeCallback {
    public final int caseIndex;
    public final long timeoutMillis;
    public final Object payload;
    public final boolean flag;

    public WebViewFactory(long timeoutMillis, ValueProducer producer, boolean flag) {
        this.caseIndex = 0;
        this.timeoutMillis = timeoutMillis;
        this.payload = producer;
        this.flag = flag;
    }

    public WebViewFactory(String url, long timeoutMillis, boolean flag) {
        this.caseIndex = 1;
        this.flag = flag;
        this.timeoutMillis = timeoutMillis;
        this.payload = url;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        Object payload = this.payload;
        long timeoutMillis = this.timeoutMillis;

        switch (caseIndex) {
            default: {
                String url = (String) payload;
                Context context = (Context) obj;
                int initialValue = FaqActivityCompose.INITIAL_INT;
                // timeoutMillis is converted by ColorConversions.toArgb before going to
                // createWebView with the context and flag. The client is a plain WebViewClient,
                // and JavaScript is turned off before loading.
                WebView webView = ComposeUtils.createWebView(ColorConversions.toArgb(timeoutMillis), context, flag);

                webView.setWebViewClient(new WebViewClient());
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(false);
                webView.loadUrl(url);
                return webView;
            }
            case 0: {
                CacheDrawScope scope = (CacheDrawScope) obj;
                ValueProducer value = (ValueProducer) payload;

                // Takes the upper 32 bits of the packed size as a float and halves it, so 200
                // gives 100, as the cachedShape argument.
                CachedShape topPos = UiFunctions.cachedShape(scope, Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) / 2f);
                LongCaseLambda stationaryPos = new LongCaseLambda(5, timeoutMillis);
                ShapeDrawLambda modifier = new ShapeDrawLambda(0, value, topPos, stationaryPos, flag);
                return scope.onDrawWithContent(modifier);
            }
        }
    }
}
