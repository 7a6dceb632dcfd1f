/*
 * Receives ad lifecycle callbacks for one named request and turns error and load outcomes into
 * result events posted on its event scope. onError and onLoaded both build an AdResultEvent from
 * the request config's params and a SourceTag wrapping the switch source. Each then posts that
 * event through EventDispatch, wrapped in a ScopedTask bound to the same scope. A loaded result
 * carries a LoadedAd and error code 0, while a failure carries no ad and the given code.
 */
package unnamed;

public final class AdStateReporter implements AdEventListener {
    public final String name;
    public final AdRequestConfig config;
    public final EventScope scope;
    public final SwitchSource source;

    public AdStateReporter(String name, AdRequestConfig config, EventScope scope, SwitchSource source) {
        this.name = name;
        this.config = config;
        this.scope = scope;
        this.source = source;
    }

    @Override
    public final void onReady() {
        new StringBuilder("On Ready [").append(name).append(']');
    }

    @Override
    public final void onError(int errorCode) {
        // An error code of 0 is rejected: throw null raises a NullPointerException, so 0 reaches
        // an event only from onLoaded.
        if (errorCode == 0) {
            throw null;
        }
        StringBuilder builder = new StringBuilder("On Error [");
        String name = this.name;
        builder.append(name).append(']');
        RequestParams params = config.getParams();
        SourceTag tag = new SourceTag(source);
        EventScope scope = this.scope;
        AdResultEvent event = new AdResultEvent(scope, name, params, null, errorCode, tag);
        EventDispatch.post(scope, new ScopedTask(event, scope));
    }

    @Override
    public final void onLoaded(AdResponse response) {
        AdRequestConfig config = this.config;
        // The loaded ad records the descriptor's id and type alongside the raw response, and is
        // logged at debug level before the event is posted.
        LoadedAd loaded = new LoadedAd(config.getDescriptor().getId(), config.getDescriptor().getType(), response);
        AdLog.debug(null, new LogMessage(14, loaded));
        RequestParams params = config.getParams();
        SourceTag tag = new SourceTag(source);
        EventScope scope = this.scope;
        AdResultEvent event = new AdResultEvent(scope, name, params, loaded, 0, tag);
        EventDispatch.post(scope, new ScopedTask(event, scope));
    }

    @Override
    public final void onStart() {
        new StringBuilder("OnStart [").append(name).append(']');
    }
}
