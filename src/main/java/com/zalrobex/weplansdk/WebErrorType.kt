package com.zalrobex.weplansdk

import android.webkit.WebViewClient

/** The kinds of error a WebView reports (WebViewClient.ERROR_* codes). */
enum class WebErrorType(val code: Int) {
    Unknown(WebViewClient.ERROR_UNKNOWN),
    HostLookup(WebViewClient.ERROR_HOST_LOOKUP),
    UnsupportedAuthScheme(WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME),
    Authentication(WebViewClient.ERROR_AUTHENTICATION),
    ProxyAuthentication(WebViewClient.ERROR_PROXY_AUTHENTICATION),
    Connect(WebViewClient.ERROR_CONNECT),
    Io(WebViewClient.ERROR_IO),
    Timeout(WebViewClient.ERROR_TIMEOUT),
    RedirectLoop(WebViewClient.ERROR_REDIRECT_LOOP),
    UnsupportedScheme(WebViewClient.ERROR_UNSUPPORTED_SCHEME),
    FailedSslHandshake(WebViewClient.ERROR_FAILED_SSL_HANDSHAKE),
    BadUrl(WebViewClient.ERROR_BAD_URL),
    File(WebViewClient.ERROR_FILE),
    FileNotFound(WebViewClient.ERROR_FILE_NOT_FOUND),
    TooManyRequests(WebViewClient.ERROR_TOO_MANY_REQUESTS),
    UnsafeResource(WebViewClient.ERROR_UNSAFE_RESOURCE);

    companion object {
        /** The type of a WebViewClient error code; a code it does not know is Unknown. */
        @JvmStatic
        fun fromCode(code: Int): WebErrorType = values().firstOrNull { it.code == code } ?: Unknown
    }
}
