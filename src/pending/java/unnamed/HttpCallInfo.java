/*
 * An immutable holder for six call values, exposed through the CallInfo getters. headerCount and
 * hasValidSession derive their results from the stored headers and session.
 */
package unnamed;

import java.util.List;

public final class HttpCallInfo implements CallInfo {
    public final CallLifecycle request;
    public final AdConfig body;
    public final List headers;
    public final LocationData session;
    public final ActivityType timeouts;
    public final AnalyticsConfig attributes;

    /**
     * Only timeouts is null-checked, via getClass. A null requestHeaders is accepted, but it makes
     * headerCount throw NullPointerException.
     */
    public HttpCallInfo(CallLifecycle request, WifiConnectionInfo requestPayload, List requestHeaders, LocationData sourceAuthentication, ActivityType timeouts, AnalyticsConfig attributes) {
        timeouts.getClass();
        this.request = request;
        this.body = requestPayload;
        this.headers = requestHeaders;
        this.session = sourceAuthentication;
        this.timeouts = timeouts;
        this.attributes = attributes;
    }

    @Override
    public final int headerCount() {
        return this.headers.size();
    }

    @Override
    public final boolean hasValidSession() {
        LocationData ticket = this.session;
        // A null session gives false without calling isValid.
        return ticket != null && ticket.isValid();
    }

    @Override
    public final ActivityType getTimeouts() {
        return this.timeouts;
    }

    @Override
    public final AnalyticsConfig getAttributes() {
        return this.attributes;
    }

    @Override
    public final LocationData getSession() {
        return this.session;
    }

    @Override
    public final List getHeaders() {
        return this.headers;
    }

    @Override
    public final AdConfig getBody() {
        return this.body;
    }

    @Override
    public final CallLifecycle getRequest() {
        return this.request;
    }
}
