package unnamed;

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult;

import java.util.List;

/**
 * Cut copy (whole in src/pending/java/unnamed/TracerouteResult.java): its variant 1, built from values by the
 * trace route's callback (ViewAdapterBridge). It is the SDK's TraceRouteResult under other names: its
 * destinationName is the host and its destinationIp the source, the keys that the result's serializer writes
 * them under; its JSON variant is that serializer's TraceRouteResultImpl.
 */
public final class TracerouteResult implements TraceRouteResult {
   public final String destinationName;
   public final String destinationIp;
   public final List hops;
   public final int variant;

   public TracerouteResult(String dest, String destIp, List hops) {
      this.variant = 1;
      this.destinationName = dest;
      this.destinationIp = destIp;
      this.hops = hops;
   }

   @Override
   public List getHops() {
      return this.hops;
   }

   @Override
   public String getHost() {
      return this.destinationName;
   }

   @Override
   public String getSource() {
      return this.destinationIp;
   }

   @Override
   public TraceRouteAnalysis getAnalysis() {
      return TraceRouteResult.DefaultImpls.getAnalysis(this);
   }

   @Override
   public String toJsonString() {
      return TraceRouteResult.DefaultImpls.toJsonString(this);
   }
}
