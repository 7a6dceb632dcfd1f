package unnamed;

import java.util.Map;

public final class AppStats {

    @JsonName(value = "seq_num")
    public final String sequenceNumber;

    @JsonName(value = "preqs")
    public final int priorRequestCount;

    @JsonName(value = "preqs_in_session")
    public final int priorRequestInSessionCount;

    @JsonName(value = "time_in_session")
    public final long timeInSessionMilliseconds;

    @JsonName(value = "preqs_by_format")
    public final Map<String, Integer> priorRequestCountByFormat;

    @JsonName(value = "consent_form_action_identifier")
    public final int numberOfConsentFormsShown;

    public AppStats(String sequenceNumber, int priorRequestCount, int priorRequestInSessionCount, long timeInSessionMilliseconds, Map priorRequestCountByFormat, int numberOfConsentFormsShown) {
        // Throws NullPointerException for a null sequenceNumber before any field is set, so
        // hashCode can call seq.hashCode() without a null check.
        sequenceNumber.getClass();
        this.sequenceNumber = sequenceNumber;
        this.priorRequestCount = priorRequestCount;
        this.priorRequestInSessionCount = priorRequestInSessionCount;
        this.timeInSessionMilliseconds = timeInSessionMilliseconds;
        // The map is stored as passed, so later changes the caller makes to it show up in equals,
        // hashCode and toString.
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
        if (!AppUtils.equalsNullable(this.sequenceNumber, otherStats.sequenceNumber)) {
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
        if (!AppUtils.equalsNullable(this.priorRequestCountByFormat, otherStats.priorRequestCountByFormat)) {
            return false;
        }
        int thisConsent = this.numberOfConsentFormsShown;
        int otherConsent = otherStats.numberOfConsentFormsShown;
        return thisConsent == otherConsent;
    }

    /**
     * Fields fold in declaration order with multiplier 31, so reordering these steps changes every
     * hash. priorRequestCountByFormat must be non-null here, since its hashCode is called
     * directly.
     */
    public final int hashCode() {
        String seq = this.sequenceNumber;
        int hash = seq.hashCode() * 31;
        int reqs = HashCombiner.combine(this.priorRequestCount, hash);
        int inSession = HashCombiner.combine(this.priorRequestInSessionCount, reqs);
        long timeMs = this.timeInSessionMilliseconds;
        int timeHash = Hashing.combineLong(inSession, 31, timeMs);
        Map formatMap = this.priorRequestCountByFormat;
        int mapHash = formatMap.hashCode();
        int combined = (timeHash + mapHash) * 31;
        int forms = this.numberOfConsentFormsShown;
        return Integer.hashCode(forms) + combined;
    }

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
