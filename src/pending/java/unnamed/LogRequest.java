/*
 * Log request record with final fields: wall-clock and uptime timestamps, client info, an optional
 * numeric log source and source name, and the event list. Its QoS tier is fixed at
 * QosTier.DEFAULT. equals, hashCode and toString each cover the same seven values, tier included,
 * so equal requests hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends BaseRequest {
    public final ClientInfo clientInfo;
    public final ArrayList logEvents;
    public final Integer logSource;
    public final String logSourceName;
    public final long requestTimeMs;
    public final long requestUptimeMs;

    public LogRequest(long j, long j2, ClientInfo clientInfo, Integer num, String str, ArrayList arrayList) {
        QosTier qosTier = QosTier.DEFAULT;
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = clientInfo;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = arrayList;
    }

    public final boolean equals(Object obj) {
        Integer num;
        String str;
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseRequest) {
            LogRequest logRequest = (LogRequest) ((BaseRequest) obj);
            // logSource and logSourceName may be null and are compared null-safely. clientInfo and
            // logEvents are dereferenced, so they must be non-null. The tier check compares one
            // constant with itself, so it always holds.
            return this.requestTimeMs == logRequest.requestTimeMs && this.requestUptimeMs == logRequest.requestUptimeMs && this.clientInfo.equals(logRequest.clientInfo) && ((num = this.logSource) == null ? logRequest.logSource == null : num.equals(logRequest.logSource)) && ((str = this.logSourceName) == null ? logRequest.logSourceName == null : str.equals(logRequest.logSourceName)) && this.logEvents.equals(logRequest.logEvents) && QosTier.DEFAULT.equals(QosTier.DEFAULT);
        }
        return false;
    }

    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        Integer num = this.logSource;
        String str = this.logSourceName;
        // Each value is XORed into the running hash and then multiplied by 1000003, and longs fold
        // their halves with j ^ (j >>> 32). Example: requestTimeMs 1 gives 1, and 1 ^ 1000003 =
        // 1000002 before the first multiply. A null source field contributes 0.
        int iHashCode = (((((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.clientInfo.hashCode()) * 1000003) ^ (num == null ? 0 : num.hashCode())) * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.logEvents.hashCode()) * 1000003;
        QosTier qosTier = QosTier.DEFAULT;
        return iHashCode ^ qosTier.hashCode();
    }

    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
