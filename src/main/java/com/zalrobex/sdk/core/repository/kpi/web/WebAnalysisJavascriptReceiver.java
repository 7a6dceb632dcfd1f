/*
 * Receives page-timing strings from a WebView's JavaScript and passes them unchanged to a
 * RawTimingCallback.
 */
package com.zalrobex.sdk.core.repository.kpi.web;

import android.webkit.JavascriptInterface;

import unnamed.RawTimingCallback;

public final class WebAnalysisJavascriptReceiver {

    private final RawTimingCallback callback;

    public WebAnalysisJavascriptReceiver(RawTimingCallback callback) {
        callback.getClass();
        this.callback = callback;
    }

    @JavascriptInterface
    public final void getRawTiming(String timing, String resources) {
        // getClass() makes a null argument throw NullPointerException before the callback runs.
        timing.getClass();
        resources.getClass();
        this.callback.invoke(timing, resources);
    }
}
