/*
 * Immutable value holding three installation identifiers, of which only the first must be
 * non-null. equals and hashCode handle the two optional ones null-safely and agree with each
 * other, so instances can serve as map keys.
 */
package unnamed;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;

    /**
     * The parameter order differs from the field order: the installation id comes second and the
     * auth token third.
     */
    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        if (crashlyticsInstallId != null) {
            this.crashlyticsInstallId = crashlyticsInstallId;
            this.firebaseInstallationId = firebaseInstallationId;
            this.firebaseAuthenticationToken = firebaseAuthenticationToken;
            return;
        }
        // A null first argument is rejected here, which lets equals and hashCode dereference it
        // without a check.
        throw new NullPointerException("Null crashlyticsInstallId");
    }

    @Override
    public String toString() {
        return new StringBuilder("InstallIds{crashlyticsInstallId=").append(crashlyticsInstallId)
                .append(", firebaseInstallationId=").append(firebaseInstallationId)
                .append(", firebaseAuthenticationToken=")
                .append(firebaseAuthenticationToken).append("}").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InstallIds)) {
            return false;
        }
        InstallIds installIds = (InstallIds) o;
        // Fields are compared in order; two nulls count as equal, while null against a non-null
        // value does not.
        if (crashlyticsInstallId.equals(installIds.crashlyticsInstallId)) {
            String installationId = firebaseInstallationId;
            if (installationId == null ? installIds.firebaseInstallationId == null : installationId.equals(installIds.firebaseInstallationId)) {
                String authToken = firebaseAuthenticationToken;
                if (authToken != null) {
                    return authToken.equals(installIds.firebaseAuthenticationToken);
                }
                if (installIds.firebaseAuthenticationToken == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is XOR-ed in and the running value is multiplied by 1000003, with a null
        // field adding 0, so objects that are equal under equals get equal hashes.
        int hashCode = (crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String installationId = firebaseInstallationId;
        int authTokenHash = 0;
        int hashCode2 = (hashCode ^ (installationId == null ? 0 : installationId.hashCode())) * 1000003;
        String authToken = firebaseAuthenticationToken;
        if (authToken != null) {
            authTokenHash = authToken.hashCode();
        }
        return hashCode2 ^ authTokenHash;
    }
}
