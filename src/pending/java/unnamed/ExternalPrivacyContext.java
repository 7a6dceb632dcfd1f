/*
 * Value object wrapping one PrivacyRequest; equals, hashCode and toString all delegate to that
 * request.
 */
package unnamed;

public final class ExternalPrivacyContext extends ExternalPrivacyContextBase {
    public final PrivacyRequest prequest;

    public ExternalPrivacyContext(PrivacyRequest prequest) {
        this.prequest = prequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExternalPrivacyContextBase) {
            // Any ExternalPrivacyContextBase is cast to ExternalPrivacyContext so its request can
            // be read.
            PrivacyRequest other = ((ExternalPrivacyContext) (ExternalPrivacyContextBase) o).prequest;
            return prequest.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns 1000003 xor the request's hash. prequest must be non-null here and in equals.
        return 1000003 ^ prequest.hashCode();
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + prequest + "}";
    }
}
