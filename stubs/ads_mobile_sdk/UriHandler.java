// Stand-in for the Google Mobile Ads SDK's (next-gen, not served here) handler of the links an ad's web
// view opens, written from its one caller, DelegatingWebViewClient mode 2.
package ads_mobile_sdk;

import android.net.Uri;

public interface UriHandler {
    void handle(Uri uri);
}
