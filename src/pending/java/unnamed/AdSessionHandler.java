/*
 * Declares an ad session's contract: render and handle events, store response info, and expose
 * session state, error, metadata and response info.
 */
package unnamed;

import ads_mobile_sdk.i2;
import ads_mobile_sdk.ks3;
import ads_mobile_sdk.yw2;

public interface AdSessionHandler {

  Object render(yw2 renderEvent);

  void handleEvent(yw2 sessionEvent);

  void setResponseInfo(AdResponseInfo responseInfo);

  ks3 getSessionState();

  i2 getError();

  JsonMap getMetadata();

  AdResponseInfo getResponseInfo();
}
