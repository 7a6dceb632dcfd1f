/*
 * Holds five nullable session settings and gives them value-based equals, hashCode and toString.
 * One constructor serves deserialization and rejects input that lacks any field. The other takes
 * the five values directly without checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {

    public static final SessionConfigsCompanion Companion = new SessionConfigsCompanion();

    /**
     * Null marks a value that was not set, and equals and hashCode accept null for every field.
     */
    public final Boolean sessionsEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTimeSeconds;

    // Used by deserialization; all five fields must have been present.
    public SessionConfigs(int seen, Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
        // Mask 31 is binary 11111, one bit per field. For example, seen 15 lacks bit 16, so the
        // fifth field is reported missing. Bits above 31 are ignored. If reportMissingFields
        // returns, throw null raises a NullPointerException, so no object is built.
        if (31 != (seen & 31)) {
            ArrayChecks.reportMissingFields(seen, 31, SessionConfigsSerializer.INSTANCE.descriptor());
            throw null;
        }

        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SessionConfigs)) {
                return false;
            }
            SessionConfigs otherSession = (SessionConfigs) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two objects with all fields unset
            // compare equal.
            if (!Intrinsics.areEqual(sessionsEnabled, otherSession.sessionsEnabled) ||
                    !Intrinsics.areEqual(sessionSamplingRate, otherSession.sessionSamplingRate) ||
                    !Intrinsics.areEqual(sessionTimeoutSeconds, otherSession.sessionTimeoutSeconds) ||
                    !Intrinsics.areEqual(cacheDurationSeconds, otherSession.cacheDurationSeconds) ||
                    !Intrinsics.areEqual(cacheUpdatedTimeSeconds, otherSession.cacheUpdatedTimeSeconds)
            ) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        Boolean enabledResult = sessionsEnabled;
        // Each null field adds 0. Example: with sessionsEnabled TRUE (hash 1231) and the rest
        // null, 1231*31=38161, then three more multiplications by 31 give 1182991, 36672721 and
        // finally 1136854351, which is the result.
        int baseEnabled = (enabledResult == null ? 0 : enabledResult.hashCode()) * 31;

        Double rate = sessionSamplingRate;
        int resultRate = baseEnabled + (rate == null ? 0 : rate.hashCode());
        int rateMultiplied = resultRate * 31;

        Integer timeout = sessionTimeoutSeconds;
        int timeoutHash = rateMultiplied + (timeout == null ? 0 : timeout.hashCode());
        int timeoutMultiplied = timeoutHash * 31;

        Integer cache = cacheDurationSeconds;
        int cacheHash = timeoutMultiplied + (cache == null ? 0 : cache.hashCode());
        int cacheMultiplied = cacheHash * 31;

        Long updatedTime = cacheUpdatedTimeSeconds;
        int totalHash = cacheMultiplied + (updatedTime == null ? 0 : updatedTime.hashCode());

        return totalHash;
    }

    public final String toString() {
        return "SessionConfigs(sessionsEnabled=" + sessionsEnabled + ", sessionSamplingRate=" + sessionSamplingRate + ", sessionTimeoutSeconds=" + sessionTimeoutSeconds + ", cacheDurationSeconds=" + cacheDurationSeconds + ", cacheUpdatedTimeSeconds=" + cacheUpdatedTimeSeconds + ")";
    }

    /**
     * Performs no bitmask check, so any field may be null.
     */
    public SessionConfigs(Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }
}
