/*
 * Request interceptor that rebuilds every outgoing request with a User-Agent header and passes it
 * down the chain. The header value comes from a UserAgentProvider obtained through the SyncLazy
 * field. If the builder rejects the generated value with IllegalArgumentException, a fixed
 * fallback string is sent instead.
 */
package unnamed;

import android.content.Context;

public final class UserAgentInterceptor extends BaseInterceptorHolder implements RequestInterceptor {
   public final Context context;
   public final SyncLazy userAgentProvider;

   public UserAgentInterceptor(final Context context) {
      super();
      this.context = context;
      final LazyFactory factory = new LazyFactory(8, this);
      this.userAgentProvider = new SyncLazy(factory);
   }

   @Override
   public final Object asObject() {
      return this;
   }

   @Override
   public final HttpResponse intercept(final InterceptorChain chain) {
      final OutgoingRequest request = chain.request;
      final RequestBuilder builder = request.newBuilder();
      builder.setMethod(request.method, request.body);
      // buildUserAgent runs on every request, so the header reflects whatever the provider returns
      // at that moment.
      final String userAgent = ((UserAgentProvider) this.userAgentProvider.getValue()).buildUserAgent();
      try {
         builder.header("User-Agent", userAgent);
      } catch (IllegalArgumentException e) {
         // the generated value is not a valid header value
         builder.header("User-Agent", "WeplanSdk/428/5.0.6");
      }
      return chain.proceed(builder.build());
   }
}
