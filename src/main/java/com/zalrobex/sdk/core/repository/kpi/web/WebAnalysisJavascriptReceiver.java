package com.zalrobex.sdk.core.repository.kpi.web;

import android.webkit.JavascriptInterface;

import unnamed.RawTimingCallback;

/**
 * Bridge object that page script calls to pass raw timing pairs on to the callback.
 */
public final class WebAnalysisJavascriptReceiver {

    private final RawTimingCallback callback;

    public WebAnalysisJavascriptReceiver(RawTimingCallback rawTimingCallback) {
        rawTimingCallback.getClass();
        this.callback = rawTimingCallback;
    }

    @JavascriptInterface
    public final void getRawTiming(String str, String str2) {
        // A null argument from script throws here, before the callback runs.
        str.getClass();
        str2.getClass();
        this.callback.invoke(str, str2);
    }
}
