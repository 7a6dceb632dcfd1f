/*
 * Immutable description of shared storage settings: flags, backing lists, a secret, directory
 * paths, package include and exclude lists, and client flags. It has value-based equals, hashCode
 * and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Objects;

public final class SharedStorageInfo {
    public final boolean shouldUseSharedStorage;
    public final List enabledBackings;
    public final SharedSecret secret;
    public final String dirPath;
    public final String gmsCoreDirPath;
    public final List includeStaticConfigPackages;
    public final List excludeStaticConfigPackages;
    public final boolean hasStorageInfoFromGms;
    public final boolean allowEmptySnapshotToken;
    public final boolean enableCommitV2Api;
    public final SettingsProto clientFlags;

    /**
     * The three list arguments are stored as the List fields as given.
     */
    public SharedStorageInfo(boolean shouldUseSharedStorage, sm2 enabledBackings, SharedSecret secret, String dirPath, String gmsCoreDirPath, sm2 includeStaticConfigPackages, sm2 excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean enableCommitV2Api, SettingsProto clientFlags) {
        this.shouldUseSharedStorage = shouldUseSharedStorage;
        this.enabledBackings = enabledBackings;
        this.secret = secret;
        this.dirPath = dirPath;
        this.gmsCoreDirPath = gmsCoreDirPath;
        this.includeStaticConfigPackages = includeStaticConfigPackages;
        this.excludeStaticConfigPackages = excludeStaticConfigPackages;
        this.hasStorageInfoFromGms = hasStorageInfoFromGms;
        this.allowEmptySnapshotToken = allowEmptySnapshotToken;
        this.enableCommitV2Api = enableCommitV2Api;
        this.clientFlags = clientFlags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SharedStorageInfo)) return false;
        SharedStorageInfo storageInfo = (SharedStorageInfo) other;
        // Booleans are compared directly and the nullable objects with a null-safe check. The
        // three lists are compared with equals on this object's lists, so those lists must be
        // non-null.
        return shouldUseSharedStorage == storageInfo.shouldUseSharedStorage &&
                enabledBackings.equals(storageInfo.enabledBackings) &&
                Intrinsics.areEqual(secret, storageInfo.secret) &&
                Intrinsics.areEqual(dirPath, storageInfo.dirPath) &&
                Intrinsics.areEqual(gmsCoreDirPath, storageInfo.gmsCoreDirPath) &&
                includeStaticConfigPackages.equals(storageInfo.includeStaticConfigPackages) &&
                excludeStaticConfigPackages.equals(storageInfo.excludeStaticConfigPackages) &&
                hasStorageInfoFromGms == storageInfo.hasStorageInfoFromGms &&
                allowEmptySnapshotToken == storageInfo.allowEmptySnapshotToken &&
                enableCommitV2Api == storageInfo.enableCommitV2Api &&
                Intrinsics.areEqual(clientFlags, storageInfo.clientFlags);
    }

    @Override
    public int hashCode() {
        // Hashes ten fields and leaves out clientFlags. Objects that differ only in clientFlags
        // share a hash, but equal objects still hash alike, since equals compares a superset of
        // these fields.
        return Objects.hash(
                shouldUseSharedStorage,
                enabledBackings,
                secret,
                dirPath,
                gmsCoreDirPath,
                includeStaticConfigPackages,
                excludeStaticConfigPackages,
                hasStorageInfoFromGms,
                allowEmptySnapshotToken,
                enableCommitV2Api
        );
    }

    @Override
    public String toString() {
        // Prints all eleven fields in declaration order, including secret.
        return "SharedStorageInfo(" +
                "shouldUseSharedStorage=" + shouldUseSharedStorage +
                ", enabledBackings=" + enabledBackings +
                ", secret=" + secret +
                ", dirPath=" + dirPath +
                ", gmsCoreDirPath=" + gmsCoreDirPath +
                ", includeStaticConfigPackages=" + includeStaticConfigPackages +
                ", excludeStaticConfigPackages=" + excludeStaticConfigPackages +
                ", hasStorageInfoFromGms=" + hasStorageInfoFromGms +
                ", allowEmptySnapshotToken=" + allowEmptySnapshotToken +
                ", enableCommitV2Api=" + enableCommitV2Api +
                ", clientFlags=" + clientFlags +
                ')';
    }
}
