/*
 * Value holder for a parsed configuration, with each field mapped to its JSON name by its JsonKey
 * annotation. equals, hashCode and toString follow data-class rules over the four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ParentCommonConfig {

    @JsonKey("nofill_urls")
    public final List<String> noFillUrls;

    @JsonKey("refresh_interval")
    public final long refreshIntervalInSeconds;

    @JsonKey("gws_query_id")
    public final String gwsQueryId;

    @JsonKey("response_info_extras")
    public final JsonObjectNode responseInfoExtras;

    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show through
     * noFillUrls.
     */
    public ParentCommonConfig(ArrayList noFillUrls, long refreshIntervalInSeconds, String gwsQueryId, JsonObjectNode responseInfoExtras) {
        this.noFillUrls = noFillUrls;
        this.refreshIntervalInSeconds = refreshIntervalInSeconds;
        this.gwsQueryId = gwsQueryId;
        this.responseInfoExtras = responseInfoExtras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParentCommonConfig)) {
            return false;
        }
        ParentCommonConfig parentCommonConfig = (ParentCommonConfig) obj;
        // Fields are compared in declaration order with null-aware Intrinsics.areEqual, except the
        // interval, which is compared as a primitive. The first mismatch returns false.
        if (!Intrinsics.areEqual(this.noFillUrls, parentCommonConfig.noFillUrls)) {
            return false;
        }
        if (this.refreshIntervalInSeconds != parentCommonConfig.refreshIntervalInSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gwsQueryId, parentCommonConfig.gwsQueryId)) {
            return false;
        }
        return Intrinsics.areEqual(this.responseInfoExtras, parentCommonConfig.responseInfoExtras);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the list's hash times 31, folds in the interval and the query id
        // through the helpers, then adds the hash of the extras' members. noFillUrls and
        // responseInfoExtras must be non-null, or this throws NullPointerException.
        return this.responseInfoExtras.members.hashCode() + HashHelper.combineHash(LongHashing.hashLong(this.noFillUrls.hashCode() * 31, 31, this.refreshIntervalInSeconds), this.gwsQueryId);
    }

    @Override
    public final String toString() {
        List<String> list = this.noFillUrls;
        long interval = this.refreshIntervalInSeconds;
        String queryId = this.gwsQueryId;
        JsonObjectNode extras = this.responseInfoExtras;
        // Output has data-class form, for example ParentCommonConfig(noFillUrls=[a],
        // refreshIntervalInSeconds=60, gwsQueryId=q, responseInfoExtras=...).
        StringBuilder sb = new StringBuilder("ParentCommonConfig(noFillUrls=");
        sb.append(list);
        sb.append(", refreshIntervalInSeconds=");
        sb.append(interval);
        sb.append(", gwsQueryId=");
        sb.append(queryId);
        sb.append(", responseInfoExtras=");
        sb.append(extras);
        sb.append(")");
        return sb.toString();
    }
}
