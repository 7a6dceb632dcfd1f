package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

/**
 * mode picks the behaviour. In mode 0 a MutableState is set true on page start and false on
 * finish. Any other mode uses the base WebViewClient behaviour. Modes 1 and 2 wait in
 * src/pending/java/unnamed/DelegatingWebViewClient.java.
 */
public final class DelegatingWebViewClient extends WebViewClient {
    public final int mode;
    public final Object delegate;

    @Override
    public void onPageFinished(WebView view, String url) {
        int state = mode;
        Object target = delegate;
        switch (state) {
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
            case 0:
                // The holder is set only after super has run.
                super.onPageStarted(view, url, favicon);
                ((MutableState) target).setValue(true);
                break;
            default: super.onPageStarted(view, url, favicon); break;
        }
    }

    /**
     * The delegate type must match mode: a MutableState for 0. A mismatch throws
     * ClassCastException at the first callback that casts it.
     */
    public DelegatingWebViewClient(int mode, Object state) {
        this.mode = mode;
        this.delegate = state;
    }
}
