package tbird.sdk.core.engine.task;

import tbird.sdk.core.base.platform.http.HttpRequest;

/** Part of the stand-in of the TweetyBird SDK core (tbird.sdk.core, in no file and not served), as far as its entry points (com.lorsatia.tbird) and the consent screens call it. One API request and the async task that sends it. */
public final class ApiTask {

    public final ApiAsyncTask asyncTask;

    public ApiTask(HttpRequest request, TaskListener listener) {
        asyncTask = new ApiAsyncTask(request, listener);
    }
}
