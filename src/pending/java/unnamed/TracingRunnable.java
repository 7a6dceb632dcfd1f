/*
 * Runs a wrapped Runnable while logging a label that the kind value picks, and ends an Android
 * trace section after the callback. The section is ended whether the callback returns normally or
 * throws. Kind 0 logs the upload-stream label, kind 1 logs the executeOnExecutor label, and any
 * other kind logs the user-executor label, each followed by the name.
 */
package unnamed;

import android.os.Trace;

public final class TracingRunnable implements Runnable {
    public final int kind;
    public final String name;
    public final Runnable callback;

    @Override
    public final void run() {
        switch (kind) {
        case 0:  {
            TraceLogger.log("CronetUploadDataStream#postTaskToExecutor " + this.name + " running callback");
            try {
                this.callback.run();
            } catch (Throwable throwable) {
                try {
                    // On failure the section is still ended; if ending it also throws, that error
                    // is attached as suppressed, so the callback's original throwable is the one
                    // rethrown.
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    throwable.addSuppressed(suppressed);
                }
                throw throwable;
            }
            // On the normal path the section is ended once after the callback returns. Android's
            // Trace.endSection closes the latest section opened on the calling thread.
            Trace.endSection();
            return;
        }
        case 1:  {
            TraceLogger.log("Cronet JavaUrlRequest#executeOnExecutor " + this.name + " running callback");
            try {
                this.callback.run();
            } catch (Throwable throwable) {
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    throwable.addSuppressed(suppressed);
                }
                throw throwable;
            }
            Trace.endSection();
            return;
        }
            default:  {
                TraceLogger.log("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnUserExecutor " + this.name + " running callback");
                try {
                    this.callback.run();
                }
                catch (Throwable throwable) {
                    try {
                        Trace.endSection();
                    }
                    catch (Throwable suppressed) {
                        throwable.addSuppressed(suppressed);
                    }
                    throw throwable;
                }
                Trace.endSection();
                return;
            }
        }
    }

    /**
     * Kind, name and callback are stored unchecked; a null callback fails only when run is called.
     */
    public TracingRunnable(final int kind, final String s, final Runnable callback) {
        this.kind = kind;
        this.name = s;
        this.callback = callback;
    }
}
