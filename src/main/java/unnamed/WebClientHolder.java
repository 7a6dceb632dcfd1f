package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * Written here: the WebView of a web analysis job, made on first use (on the main thread, where the
 * job's analysis runs) with the job service's context.
 */
public final class WebClientHolder {
    public final Context context;
    private WebView client;

    public WebClientHolder(Context context) {
        this.context = context;
    }

    public WebView getClient() {
        if (client == null) {
            client = new WebView(context);
        }
        return client;
    }
}
