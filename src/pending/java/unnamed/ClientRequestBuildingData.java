/*
 * Mutable holder for the values used to build a client request, with each field tagged with its
 * JSON name. equals, hashCode and toString cover all eight fields. The seven-argument constructor
 * takes a bit mask that can null out individual arguments, and the no-argument constructor uses
 * that mask to start every field at null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClientRequestBuildingData {

    @JsonName("signals")
    public SignalsPayload signals;

    @JsonName("url")
    public String url;

    @JsonName("post_body")
    public String postBody;

    @JsonName("error")
    public String error;

    @JsonName("cookies_include")
    public Boolean cookiesInclude;

    @JsonName("request_id")
    public String requestId;

    @JsonName("params")
    public String params;

    @JsonName("c_params")
    public String cParams;

    /**
     * Mask 255 sets every bit, so all six arguments are discarded and every field is null.
     */
    public ClientRequestBuildingData() {
        this(null, null, null, null, null, null, 255);
    }

    /**
     * Bit 2 clears url, 4 clears postBody, 8 error, 16 cookiesInclude, 32 requestId and 128
     * cParams; bits 1 and 64 have no argument here. For example, mask 40 (8 + 32) keeps url,
     * postBody, cookiesInclude and cParams but nulls error and requestId.
     */
    public ClientRequestBuildingData(String url, String postBody, String error, Boolean cookiesInclude, String requestId, String cParams, int mask) {
        String urlValue = (mask & 2) != 0 ? null : url;
        String postBodyValue = (mask & 4) != 0 ? null : postBody;
        String errorValue = (mask & 8) != 0 ? null : error;
        Boolean cookiesIncludeValue = (mask & 16) != 0 ? null : cookiesInclude;
        requestId = (mask & 32) != 0 ? null : requestId;
        cParams = (mask & 128) != 0 ? null : cParams;
        // signals and params have no constructor argument and always start null.
        this.signals = null;
        this.url = urlValue;
        this.postBody = postBodyValue;
        this.error = errorValue;
        this.cookiesInclude = cookiesIncludeValue;
        this.requestId = requestId;
        this.params = null;
        this.cParams = cParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientRequestBuildingData)) {
            return false;
        }
        ClientRequestBuildingData other = (ClientRequestBuildingData) obj;
        // Each field pair is compared with Intrinsics.areEqual, which treats two nulls as equal,
        // so null fields compare like ordinary values.
        if (Intrinsics.areEqual(this.signals, other.signals) && Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.postBody, other.postBody) && Intrinsics.areEqual(this.error, other.error) && Intrinsics.areEqual(this.cookiesInclude, other.cookiesInclude) && Intrinsics.areEqual(this.requestId, other.requestId) && Intrinsics.areEqual(this.params, other.params) && Intrinsics.areEqual(this.cParams, other.cParams)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as (h + fieldHash) * 31, with null counting as 0
        // and the last field added without a final multiply. An all-null instance hashes to 0.
        SignalsPayload signals = this.signals;
        int lastHash = 0;
        int signalsHash = (signals == null ? 0 : signals.hashCode()) * 31;
        String url = this.url;
        int urlHash = (signalsHash + (url == null ? 0 : url.hashCode())) * 31;
        String postBody = this.postBody;
        int postBodyHash = (urlHash + (postBody == null ? 0 : postBody.hashCode())) * 31;
        String error = this.error;
        int errorHash = (postBodyHash + (error == null ? 0 : error.hashCode())) * 31;
        Boolean cookiesInclude = this.cookiesInclude;
        int cookiesHash = (errorHash + (cookiesInclude == null ? 0 : cookiesInclude.hashCode())) * 31;
        String requestId = this.requestId;
        int requestIdHash = (cookiesHash + (requestId == null ? 0 : requestId.hashCode())) * 31;
        String params = this.params;
        int paramsHash = (requestIdHash + (params == null ? 0 : params.hashCode())) * 31;
        String cParams = this.cParams;
        if (cParams != null) {
            lastHash = cParams.hashCode();
        }
        return paramsHash + lastHash;
    }

    @Override
    public final String toString() {
        SignalsPayload signals = this.signals;
        String url = this.url;
        String postBody = this.postBody;
        String error = this.error;
        Boolean cookiesInclude = this.cookiesInclude;
        String requestId = this.requestId;
        String params = this.params;
        String cParams = this.cParams;
        // Produces ClientRequestBuildingData(signals=..., url=..., ..., cParams=...). The
        // postBody/error and params/cParams pairs go through helper calls that receive each value
        // together with the label that follows it.
        StringBuilder builder = new StringBuilder("ClientRequestBuildingData(signals=");
        builder.append(signals);
        builder.append(", url=");
        builder.append(url);
        builder.append(", postBody=");
        DataActivityMapper.appendPair(builder, postBody, ", error=", error, ", cookiesInclude=");
        builder.append(cookiesInclude);
        builder.append(", requestId=");
        builder.append(requestId);
        builder.append(", params=");
        return Hashing.appendPairAndClose(builder, params, ", cParams=", cParams, ")");
    }
}
