/*
 * Receives WebView values for a prerender host: the kind picks the branch, and kinds 1 and default
 * also wrap the received value as the cause of a PrerenderError. Every branch calls
 * target.getClass(), which throws NullPointerException when the target is null.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class PrerenderCallback implements ValueCallback {
    public final int kind;
    public final PrerenderHost target;

    public PrerenderCallback(PrerenderHost host, int i) {
        this.kind = i;
        this.target = host;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (this.kind) {
            case 0:
                this.target.getClass();
                break;
            case 1:
                // The value is cast to Throwable, so a non-Throwable value throws
                // ClassCastException here.
                new PrerenderError(5, "Prerender operation failed", (Throwable) value);
                this.target.getClass();
                break;
            case 2:
                this.target.getClass();
                break;
            default:
                new PrerenderError(5, "Prerender operation failed", (Throwable) value);
                this.target.getClass();
                break;
        }
    }
}
