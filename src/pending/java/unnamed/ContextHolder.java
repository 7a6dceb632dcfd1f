/*
 * Bundles an Android Context with an AppConfig and a GsonBuilder. getGson returns the value of a
 * LazyValue wrapping a WrappedInvoker bound to this holder, cast to Gson. Only the context is
 * checked for null.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;
    public final AppConfig config;
    public final GsonBuilder builder;
    public final LazyValue lazyGson;
    public final ErrorCallback lazyAdapter;

    public ContextHolder(Context context, AppConfig config, GsonBuilder builder) {
        this.context = java.util.Objects.requireNonNull(context);
        this.config = config;
        this.builder = builder;
        this.lazyGson = new LazyValue(new WrappedInvoker(17, this));
        this.lazyAdapter = new ErrorCallback(20, this);
    }

    public final Gson getGson() {
        return (Gson) this.lazyGson.getValue();
    }
}
