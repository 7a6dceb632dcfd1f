package unnamed;

import android.webkit.WebView;

import com.zalrobex.weplansdk.AnalysisSettings;

/**
 * Written here: one web analysis to run (TaskFunction 16): the page, the WebView that loads it, the
 * settings, and the two listeners told about it. The slots that its caller leaves null are kept as
 * given.
 */
public final class WebAnalysisRequest {
    public final String url;
    public final WebView client;
    public final AnalysisSettings settings;
    public final Object fourth;
    public final Object fifth;
    public final AnalysisListener hostListener;
    public final AnalysisListener listener;
    public final Object eighth;
    public final Object ninth;

    public WebAnalysisRequest(String url, WebView client, AnalysisSettings settings, Object fourth, Object fifth,
                              AnalysisListener hostListener, AnalysisListener listener, Object eighth, Object ninth) {
        this.url = url;
        this.client = client;
        this.settings = settings;
        this.fourth = fourth;
        this.fifth = fifth;
        this.hostListener = hostListener;
        this.listener = listener;
        this.eighth = eighth;
        this.ninth = ninth;
    }
}
