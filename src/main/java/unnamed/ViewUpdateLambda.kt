package unnamed

import android.webkit.WebView

/** AndroidView update blocks, chosen by kind: 6 loads the policy page's URL into the WebView. */
class ViewUpdateLambda(private val url: String, private val kind: Int) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.loadUrl(url)
    }
}
