/*
 * Collects ad request settings in mutable fields, starting with empty collections and an empty
 * Bundle. Both shown setters store their value and then return whatever the subclass's build
 * produces, so build runs again after each setter in a chain.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class RequestBuilder {
  public String requestAgent;
  public String contentUrl;
  public final String adUnitId;
  public final LinkedHashSet keywords;
  public final LinkedHashMap customParams;
  public Bundle extras;
  public final HashSet testDevices;
  public final HashSet neighboringContentUrls;
  public final LinkedHashMap customTargeting;

  public RequestBuilder(String adUnitId) {
    this.adUnitId = adUnitId;
    keywords = new LinkedHashSet<>();
    customParams = new LinkedHashMap<>();
    extras = new Bundle();
    testDevices = new HashSet<>();
    neighboringContentUrls = new HashSet<>();
    customTargeting = new LinkedHashMap<>();
  }

  public final RequestBuilder setExtras(Bundle extras) {
    // On API 26 and later, the bundle is deep-copied, so later changes the caller makes to it do
    // not reach this builder. Earlier levels store the caller's own instance.
    if (Build.VERSION.SDK_INT >= 26) {
      extras = extras.deepCopy();
    }
    this.extras = extras;
    return build();
  }

  public final RequestBuilder setNeighboringContentUrls(Set urls) {
    HashSet neighboringContentUrls = this.neighboringContentUrls;
    // The set is cleared first, so each call replaces the earlier URLs instead of adding to them.
    // Empty strings are logged and dropped.
    neighboringContentUrls.clear();
    // Each element is read as a String, so an element of another type throws ClassCastException
    // during the loop.
    Iterator<String> it = ((Set<String>) urls).iterator();
    while (it.hasNext()) {
      String str = it.next();
      if (str.length() == 0) {
        ads_mobile_sdk.f11.c("Neighboring content URL should not be empty.", null);
      } else {
        neighboringContentUrls.add(str);
      }
    }
    return build();
  }

  public abstract RequestBuilder build();
}
