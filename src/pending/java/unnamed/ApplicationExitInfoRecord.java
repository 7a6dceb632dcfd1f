/*
 * Immutable value record of a process exit: pid, process name, reason code, importance, pss, rss,
 * timestamp, an optional trace file and optional build-id mappings. equals, hashCode and toString
 * each cover all nine fields, so two records built from the same values compare equal and hash
 * alike.
 */
package unnamed;

import java.util.List;

public final class ApplicationExitInfoRecord extends ExitInfoBase {
    public final List buildIdMappingForArch;
    public final int importance;
    public final int pid;
    public final String processName;
    public final long pss;
    public final int reasonCode;
    public final long rss;
    public final long timestamp;
    public final String traceFile;

    public ApplicationExitInfoRecord(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile, List buildIdMappingForArch) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappingForArch = buildIdMappingForArch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExitInfoBase)) {
            return false;
        }
        // Fields are compared from cheapest to last: the primitives and processName first, then
        // the two nullable fields.
        ApplicationExitInfoRecord other = (ApplicationExitInfoRecord) obj;
        if (this.pid != other.pid || !this.processName.equals(other.processName) || this.reasonCode != other.reasonCode || this.importance != other.importance || this.pss != other.pss || this.rss != other.rss || this.timestamp != other.timestamp) {
            return false;
        }
        // For the nullable fields, two nulls count as equal and null against non-null as unequal.
        String ownTraceFile = this.traceFile;
        if (ownTraceFile == null) {
            if (other.traceFile != null) {
                return false;
            }
        } else if (!ownTraceFile.equals(other.traceFile)) {
            return false;
        }
        List ownMappings = this.buildIdMappingForArch;
        if (ownMappings == null) {
            if (other.buildIdMappingForArch != null) {
                return false;
            }
        } else if (!ownMappings.equals(other.buildIdMappingForArch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from pid XOR 1000003, and for each later field it multiplies by 1000003
        // and then XORs in that field's hash, so field order changes the result.
        int hash = (((((((this.pid ^ 1000003) * 1000003) ^ this.processName.hashCode()) * 1000003) ^ this.reasonCode) * 1000003) ^ this.importance) * 1000003;
        long pssValue = this.pss;
        long rssValue = this.rss;
        long time = this.timestamp;
        // Each long is folded to an int by XORing its high and low halves. For example, pss
        // 0x100000002 becomes 0x100000002 ^ 1 = 0x100000003, which truncates to 3.
        int hash2 = (((((hash ^ ((int) (pssValue ^ (pssValue >>> 32)))) * 1000003) ^ ((int) (rssValue ^ (rssValue >>> 32)))) * 1000003) ^ ((int) (time ^ (time >>> 32)))) * 1000003;
        String ownTraceFile = this.traceFile;
        // A null traceFile or buildIdMappingForArch adds 0, consistent with equals treating two
        // nulls as equal.
        int hash3 = (hash2 ^ (ownTraceFile == null ? 0 : ownTraceFile.hashCode())) * 1000003;
        List ownMappings = this.buildIdMappingForArch;
        return hash3 ^ (ownMappings != null ? ownMappings.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor-parameter order, with null shown for an absent trace
        // file or mapping list.
        return "ApplicationExitInfo{pid=" + this.pid + ", processName=" + this.processName + ", reasonCode=" + this.reasonCode + ", importance=" + this.importance + ", pss=" + this.pss + ", rss=" + this.rss + ", timestamp=" + this.timestamp + ", traceFile=" + this.traceFile + ", buildIdMappingForArch=" + this.buildIdMappingForArch + "}";
    }
}
