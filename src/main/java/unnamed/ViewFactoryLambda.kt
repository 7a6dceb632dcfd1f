package unnamed

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * Android view factories for AndroidView, chosen by kind: 19 makes the privacy policy's WebView,
 * which clears the loading state once a page has finished loading.
 */
class ViewFactoryLambda(private val kind: Int, private val url: String, private val isLoading: MutableState<Any?>) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                isLoading.value = false
            }
        }
        return webView
    }
}
