package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * Android view factories for AndroidView, chosen by kind: 19 makes the privacy policy's WebView
 * (the first commit's DispatchFunction2 19), whose DelegatingWebViewClient (mode 0) sets the
 * loading state when a page starts and clears it once it has finished loading.
 */
class ViewFactoryLambda(private val kind: Int, private val url: String, private val isLoading: MutableState<Any?>) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        webView.webViewClient = DelegatingWebViewClient(0, isLoading)
        // JavaScript off; pinch zoom on, with the on-screen zoom buttons hidden.
        webView.settings.javaScriptEnabled = false
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        // The URL is loaded only after the client and settings are in place, so the first load
        // uses them.
        webView.loadUrl(url)
        return webView
    }
}
