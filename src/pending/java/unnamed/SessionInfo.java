/*
 * Immutable record of seven session fields with value equality over all of them, a hash that folds
 * them together in declaration order, and a toString that lists each one. Null handling differs by
 * field, so callers must keep the fields named below non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final v31 dataCollectionStatus;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    public SessionInfo(
            String sessionId,
            String firstSessionId,
            int sessionIndex,
            long eventTimestampUs,
            v31 dataCollectionStatus,
            String firebaseInstallationId,
            String firebaseAuthenticationToken) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo that = (SessionInfo) obj;
        // Intrinsics.areEqual is null-safe, so sessionId, firstSessionId and
        // firebaseAuthenticationToken may be null in either object for equals.
        return Intrinsics.areEqual(sessionId, (Object) that.sessionId)
                && Intrinsics.areEqual(firstSessionId, (Object) that.firstSessionId)
                && sessionIndex == that.sessionIndex
                && eventTimestampUs == that.eventTimestampUs
                && dataCollectionStatus.equals(that.dataCollectionStatus)
                && firebaseInstallationId.equals(that.firebaseInstallationId)
                && Intrinsics.areEqual(firebaseAuthenticationToken, (Object) that.firebaseAuthenticationToken);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order through the Hashing and IntHashing helpers with
        // 31 as the multiplier argument. sessionId, dataCollectionStatus and
        // firebaseAuthenticationToken have hashCode called directly, so they must be non-null for
        // hashing.
        int hash = Hashing.mixString(sessionId.hashCode() * 31, 31, firstSessionId);
        int withTimestamp = Hashing.mixLong(IntHashing.mixInt(sessionIndex, hash, 31), 31, eventTimestampUs);
        int withInstallation = Hashing.mixString((dataCollectionStatus.hashCode() + withTimestamp) * 31, 31, firebaseInstallationId);
        // The token hash is added last without being scaled.
        return firebaseAuthenticationToken.hashCode() + withInstallation;
    }

    @Override
    public final String toString() {
        return "SessionInfo(sessionId="
                + sessionId
                + ", firstSessionId="
                + firstSessionId
                + ", sessionIndex="
                + sessionIndex
                + ", eventTimestampUs="
                + eventTimestampUs
                + ", dataCollectionStatus="
                + dataCollectionStatus
                + ", firebaseInstallationId="
                + firebaseInstallationId
                + ", firebaseAuthenticationToken="
                + firebaseAuthenticationToken
                + ")";
    }
}
