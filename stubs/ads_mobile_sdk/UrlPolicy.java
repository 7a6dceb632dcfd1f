// Stand-in for the Google Mobile Ads SDK's (next-gen, not served here) check of the URLs that an ad's
// web view hands to its wrapped client, written from its one caller, DelegatingWebViewClient mode 1.
// No ad is ever shown here, so the SDK claims no URL and the wrapped client decides.
package ads_mobile_sdk;

public final class UrlPolicy {
    private UrlPolicy() {
    }

    public static boolean shouldHandle(String url) {
        return false;
    }
}
