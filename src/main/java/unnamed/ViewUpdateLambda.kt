package unnamed

import android.webkit.WebView

/**
 * AndroidView update blocks, chosen by kind: 6 is the policy page's (its screen creates it with the page's URL). Its
 * body is in no file; the page's factory (DispatchFunction2 19) loads the URL, as the first commit's does, so the
 * update loads nothing again.
 */
class ViewUpdateLambda(private val url: String, private val kind: Int) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
    }
}
