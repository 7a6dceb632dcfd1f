/*
 * Immutable holder for app request statistics that Gson maps to and from JSON using the snake_case
 * keys in its SerializedName annotations. Equality, hashing and the text form all cover the same
 * six fields in declaration order. Two instances are therefore equal exactly when every field
 * matches, and the map is compared through its own equals.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AppStats {

    /**
     * Serialized under "seq_num". The constructor rejects null here, and hashCode relies on that
     * by calling its hashCode directly.
     */
    @SerializedName(value = "seq_num")
    public final String sequenceNumber;

    @SerializedName(value = "preqs")
    public final int priorRequestCount;

    @SerializedName(value = "preqs_in_session")
    public final int priorRequestInSessionCount;

    @SerializedName(value = "time_in_session")
    public final long timeInSessionMilliseconds;

    @SerializedName(value = "preqs_by_format")
    public final Map<String, Integer> priorRequestCountByFormat;

    @SerializedName(value = "consent_form_action_identifier")
    public final int numberOfConsentFormsShown;

    /**
     * The raw map is stored as passed, so later changes made through the caller's map reference
     * show through this object. hashCode dereferences it, so it must be non-null for hashing to
     * work.
     */
    public AppStats(String sequenceNumber, int priorRequestCount, int priorRequestInSessionCount, long timeInSessionMilliseconds, Map priorRequestCountByFormat, int numberOfConsentFormsShown) {
        // getClass throws NullPointerException when sequenceNumber is null, before any field is
        // assigned.
        sequenceNumber.getClass();
        this.sequenceNumber = sequenceNumber;
        this.priorRequestCount = priorRequestCount;
        this.priorRequestInSessionCount = priorRequestInSessionCount;
        this.timeInSessionMilliseconds = timeInSessionMilliseconds;
        this.priorRequestCountByFormat = priorRequestCountByFormat;
        this.numberOfConsentFormsShown = numberOfConsentFormsShown;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppStats)) {
            return false;
        }
        AppStats otherStats = (AppStats) other;
        // Intrinsics.areEqual is null-tolerant equality, delegating to the first argument's equals
        // when it is non-null.
        if (!Intrinsics.areEqual(this.sequenceNumber, otherStats.sequenceNumber)) {
            return false;
        }
        if (this.priorRequestCount != otherStats.priorRequestCount) {
            return false;
        }
        if (this.priorRequestInSessionCount != otherStats.priorRequestInSessionCount) {
            return false;
        }
        if (this.timeInSessionMilliseconds != otherStats.timeInSessionMilliseconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priorRequestCountByFormat, otherStats.priorRequestCountByFormat)) {
            return false;
        }
        int thisConsent = this.numberOfConsentFormsShown;
        int otherConsent = otherStats.numberOfConsentFormsShown;
        return thisConsent == otherConsent;
    }

    /**
     * Uses the 31-multiplier polynomial h = ((((s*31 + a)*31 + b)*31 + t)*31 + m)*31 + c over the
     * six fields in order, with int overflow wrapping silently.
     */
    public final int hashCode() {
        String seq = this.sequenceNumber;
        int hash = seq.hashCode() * 31;
        int reqs = (hash + Integer.hashCode(this.priorRequestCount)) * 31;
        int inSession = (reqs + Integer.hashCode(this.priorRequestInSessionCount)) * 31;
        long timeMs = this.timeInSessionMilliseconds;
        // Long.hashCode XORs the high and low 32 bits, so both halves of the time affect the hash.
        int timeHash = (inSession + Long.hashCode(timeMs)) * 31;
        Map formatMap = this.priorRequestCountByFormat;
        int mapHash = formatMap.hashCode();
        int combined = (timeHash + mapHash) * 31;
        int forms = this.numberOfConsentFormsShown;
        return Integer.hashCode(forms) + combined;
    }

    /**
     * Produces "AppStats(sequenceNumber=..., ...)" naming every field, and the map prints through
     * its own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppStats(sequenceNumber=");
        sb.append(this.sequenceNumber);
        sb.append(", priorRequestCount=");
        sb.append(this.priorRequestCount);
        sb.append(", priorRequestInSessionCount=");
        sb.append(this.priorRequestInSessionCount);
        sb.append(", timeInSessionMilliseconds=");
        sb.append(this.timeInSessionMilliseconds);
        sb.append(", priorRequestCountByFormat=");
        sb.append(this.priorRequestCountByFormat);
        sb.append(", numberOfConsentFormsShown=");
        sb.append(this.numberOfConsentFormsShown);
        sb.append(")");
        return sb.toString();
    }
}
