// Stand-in for the Google Mobile Ads SDK's (next-gen, not served here) link interceptor of an ad's web
// view, written from its one caller, DelegatingWebViewClient mode 2: it holds the handler that gets
// every link. No ad is ever shown here, so nothing creates one.
package ads_mobile_sdk;

public final class LinkInterceptor {
    public UriHandler uriHandler;
}
