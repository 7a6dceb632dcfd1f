/*
 * Routes each WebViewClient callback through a switch on a final mode field, so the behaviour
 * chosen at construction holds for the object's whole life. Each override either casts the untyped
 * delegate to the type its mode expects and calls it, or falls back to the base class. Only the
 * page start and finish callbacks act in mode 0, and only the request-based URL override acts in
 * mode 2; every other callback in those modes uses the base class. In mode 1 both URL overrides
 * first ask UrlPolicy whether to claim the URL, and the wrapped client sees it only when UrlPolicy
 * declines.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import ads_mobile_sdk.UrlPolicy;

/**
 * mode picks the behaviour. In mode 1 every callback goes to the wrapped WebViewClient. In mode 0
 * a MutableState is set true on page start and false on finish. In mode 2 a LinkInterceptor
 * receives every URL from the request-based shouldOverrideUrlLoading. Any other mode uses the base
 * WebViewClient behaviour.
 */
public final class DelegatingWebViewClient extends WebViewClient {
    /**
     * Fixed at construction and read by every callback to choose its branch; values other than 0,
     * 1 and 2 behave like the base class everywhere.
     */
    public final int mode;
    /**
     * Typed as Object because it holds a different type per mode; each branch casts it, so a wrong
     * type shows up only when a callback runs.
     */
    public final Object delegate;

    /**
     * As in most callbacks here, mode 1 replaces the base implementation rather than adding to it:
     * super is not called on that branch.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        switch (mode) {
            case 1: ((android.webkit.WebViewClient) delegate).doUpdateVisitedHistory(view, url, isReload); break;
            default: super.doUpdateVisitedHistory(view, url, isReload); break;
        }
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        switch (mode) {
            case 1: ((android.webkit.WebViewClient) delegate).onFormResubmission(view, dontResend, resend); break;
            default: super.onFormResubmission(view, dontResend, resend); break;
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        switch (mode) {
            case 1: ((android.webkit.WebViewClient) delegate).onLoadResource(view, url); break;
            default: super.onLoadResource(view, url); break;
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        switch (mode) {
            case 1: ((android.webkit.WebViewClient) delegate).onPageCommitVisible(view, url); break;
            default: super.onPageCommitVisible(view, url); break;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        int state = mode;
        Object target = delegate;
        switch (state) {
            // The wrapped client alone handles this event; super is skipped and no holder is
            // touched.
            case 1:
                ((android.webkit.WebViewClient) target).onPageFinished(view, url); break;
            case 0:
                // super runs first, then the holder is cleared. Mode 0 requires the delegate to be
                // a MutableState, or this cast throws.
                super.onPageFinished(view, url);
                ((MutableState) target).setValue(false);
                break;
            default:
                super.onPageFinished(view, url);
                break;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        int state = mode;
        Object target = delegate;
        switch (state) {
            case 1: ((android.webkit.WebViewClient) target).onPageStarted(view, url, favicon); break;
            // The holder is set only after super returns; together with the clearing in
            // onPageFinished it reads true from page start until page finish.
            case 0:
                super.onPageStarted(view, url, favicon);
                ((MutableState) target).setValue(true);
                break;
            default: super.onPageStarted(view, url, favicon); break;
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        switch (mode) {
            case 1: ((android.webkit.WebViewClient) delegate).onReceivedClientCertRequest(view, request); break;
            default: super.onReceivedClientCertRequest(view, request); break;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (mode) {
            case 1: ((android.webkit.WebViewClient) delegate).onReceivedError(view, errorCode, description, failingUrl); break;
            default: super.onReceivedError(view, errorCode, description, failingUrl); break;
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        switch (mode) {
            case 1: ((android.webkit.WebViewClient) delegate).onReceivedHttpAuthRequest(view, handler, host, realm); break;
            default: super.onReceivedHttpAuthRequest(view, handler, host, realm); break;
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (mode) {
            case 1: ((android.webkit.WebViewClient) delegate).onReceivedHttpError(view, request, errorResponse); break;
            default: super.onReceivedHttpError(view, request, errorResponse); break;
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        switch (mode) {
            case 1: ((android.webkit.WebViewClient) delegate).onReceivedLoginRequest(view, realm, account, args); break;
            default: super.onReceivedLoginRequest(view, realm, account, args); break;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (mode) {
            case 1: ((android.webkit.WebViewClient) delegate).onReceivedSslError(view, handler, error); break;
            default: super.onReceivedSslError(view, handler, error); break;
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Mode 1 returns the wrapped client's answer unchanged, so whether the renderer loss
        // counts as handled is its decision alone.
        return mode == 1
                ? ((android.webkit.WebViewClient) delegate).onRenderProcessGone(view, detail)
                : super.onRenderProcessGone(view, detail);
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        switch (mode) {
            case 1: ((android.webkit.WebViewClient) delegate).onSafeBrowsingHit(view, request, threatType, callback); break;
            default: super.onSafeBrowsingHit(view, request, threatType, callback); break;
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        switch (mode) {
            case 1: ((android.webkit.WebViewClient) delegate).onScaleChanged(view, oldScale, newScale); break;
            default: super.onScaleChanged(view, oldScale, newScale); break;
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        switch (mode) {
            case 1: ((android.webkit.WebViewClient) delegate).onUnhandledKeyEvent(view, event); break;
            default: super.onUnhandledKeyEvent(view, event); break;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // In mode 1 the wrapped client's response goes back to WebView unchanged, null included; a
        // null result lets WebView fetch the resource itself.
        return mode == 1
                ? ((android.webkit.WebViewClient) delegate).shouldInterceptRequest(view, request)
                : super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return mode == 1
                ? ((android.webkit.WebViewClient) delegate).shouldOverrideKeyEvent(view, event)
                : super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        int state = mode;
        Object target = delegate;
        switch (state) {
            case 1:
                // UrlPolicy gets the first say: when it claims the URL this returns true and the
                // wrapped client is never asked, so WebView does not load that URL even if the
                // wrapped client would allow it. Otherwise the wrapped client's answer is
                // returned.
                return UrlPolicy.shouldHandle(request.getUrl().toString())
                        ? true
                        : ((android.webkit.WebViewClient) target).shouldOverrideUrlLoading(view, request);
            case 2:
                // These getClass calls only reject null arguments by throwing NullPointerException
                // before the interceptor is reached.
                view.getClass();
                request.getClass();
                ads_mobile_sdk.UriHandler handler = ((ads_mobile_sdk.LinkInterceptor) target).uriHandler;
                Uri url = request.getUrl();
                // The URL always goes to the interceptor's handler and true is returned, so in
                // mode 2 WebView never loads on its own a URL that reaches this overload.
                handler.handle(url);
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * Shortcut for mode 1 whose parameter type guarantees that every mode 1 cast to WebViewClient
     * succeeds.
     */
    public DelegatingWebViewClient(android.webkit.WebViewClient wrapped) {
        this.mode = 1;
        this.delegate = wrapped;
    }

    /**
     * The delegate type must match mode: a WebViewClient for 1, a MutableState for 0, a
     * LinkInterceptor for 2. A mismatch throws ClassCastException at the first callback that casts
     * it.
     */
    public DelegatingWebViewClient(int mode, Object state) {
        this.mode = mode;
        this.delegate = state;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (mode) {
            case 1: ((android.webkit.WebViewClient) delegate).onReceivedError(view, request, error); break;
            default: super.onReceivedError(view, request, error); break;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return mode == 1
                ? ((android.webkit.WebViewClient) delegate).shouldInterceptRequest(view, url)
                : super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The string-based overload applies the same UrlPolicy check in mode 1, but in modes 0 and
        // 2 it falls back to the base class, so the mode 2 interceptor never sees URLs arriving
        // here.
        return mode == 1
                ? (UrlPolicy.shouldHandle(url) ? true : ((android.webkit.WebViewClient) delegate).shouldOverrideUrlLoading(view, url))
                : super.shouldOverrideUrlLoading(view, url);
    }
}
