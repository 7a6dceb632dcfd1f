/*
 * Collects token registration fields and builds a result only when all required ones are present.
 */
package unnamed;

public final class TokenRegistrationBuilder {
    public String fid;
    public int registrationStatus;
    public String authToken;
    public String refreshToken;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public byte initBits;

    public String installationUri;

    public StatusResult2 build() {
        // initBits must be exactly 3, so bit value 1 (expiresInSecs) and bit value 2
        // (tokenCreationEpochInSecs) must both be set; assigning those fields does not set the
        // bits. Status 0 counts as missing: with initBits 1 and status 0, the message names
        // registrationStatus and tokenCreationEpochInSecs.
        if (initBits == 3 && registrationStatus != 0)
            return new StatusResult2(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, installationUri);
        StringBuilder builder = new StringBuilder();
        if (registrationStatus == 0)
            builder.append(" registrationStatus");
        if ((initBits & 1) == 0)
            builder.append(" expiresInSecs");
        if ((initBits & 2) == 0)
            builder.append(" tokenCreationEpochInSecs");
        Logger4.throwMissing(ArrayFactory.withPrefix(builder, "Missing required properties:"));
        // Reached only if throwMissing returns, and then the caller gets null.
        return null;
    }
}
