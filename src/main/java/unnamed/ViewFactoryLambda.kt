package unnamed

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * Android view factories for AndroidView, chosen by kind: 19 makes the privacy policy's WebView,
 * which sets the loading state when a page starts and clears it once it has finished loading.
 */
class ViewFactoryLambda(private val kind: Int, private val url: String, private val isLoading: MutableState<Any?>) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                isLoading.value = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                isLoading.value = false
            }
        }
        // JavaScript off; pinch zoom on, with the on-screen zoom buttons hidden.
        webView.settings.javaScriptEnabled = false
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        return webView
    }
}
