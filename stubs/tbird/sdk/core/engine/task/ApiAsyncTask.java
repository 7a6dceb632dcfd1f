package tbird.sdk.core.engine.task;

import android.os.AsyncTask;

import tbird.sdk.core.base.platform.http.HttpRequest;
import tbird.sdk.core.base.platform.http.RequestDispatcher;

/** Part of the stand-in of the TweetyBird SDK core (tbird.sdk.core, in no file and not served), as far as its entry points (com.lorsatia.tbird) and the consent screens call it. Sends one request off the main thread, then tells the listener unless it was cancelled. */
@SuppressWarnings("deprecation")
public final class ApiAsyncTask extends AsyncTask<Void, Void, Void> {

    public final HttpRequest request;
    private final TaskListener listener;
    public volatile boolean cancelled;

    public ApiAsyncTask(HttpRequest request, TaskListener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (!cancelled) {
            RequestDispatcher.getInstance().dispatch(request);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (!cancelled) {
            listener.handleSyncState();
        }
    }
}
