/*
 * Builds a BuiltRequest from a context and request bytes, optionally with signature bytes, and
 * exposes its config and encoder.
 */
package unnamed;

import ads_mobile_sdk.RequestContext;

public interface AdRequestFactory {
   BuiltRequest buildRequest(RequestContext context, byte[] requestBytes);

   BuiltRequest buildSignedRequest(RequestContext context, byte[] requestBytes, byte[] signatureBytes);

   RequestConfig getConfig();

   RequestEncoder getEncoder();
}
