/*
 * Holds network request settings. Apart from the metered and roaming choices every field gets a
 * fixed value, and two options are equal when all fields except the tag match.
 */
package unnamed;

public final class RequestOptions {
    public final FlagPolicy cacheMode;
    public final boolean enabled;
    public final boolean allowMetered;
    public final boolean allowRoaming;
    public final boolean retryable;
    public final String tag;
    public final int priority;

    public RequestOptions() {
        // The no-argument form allows both metered and roaming use.
        this(true, true, 224);
    }

    public RequestOptions(final boolean allowMetered, final boolean allowRoaming, final int n) {
        this.enabled = true;
        this.retryable = true;
        this.cacheMode = FlagPolicy.Inherit;
        this.allowMetered = allowMetered;
        this.allowRoaming = allowRoaming;
        this.tag = "";
        this.priority = 2;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof RequestOptions) {
                final RequestOptions requestOptions = (RequestOptions)o;
                // The tag is left out, so options that differ only in tag compare equal; every
                // constructor here sets the tag to the empty string.
                if (this.enabled != requestOptions.enabled || this.retryable != requestOptions.retryable || this.cacheMode != requestOptions.cacheMode || this.allowMetered != requestOptions.allowMetered || this.allowRoaming != requestOptions.allowRoaming || this.priority != requestOptions.priority) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, so equal options give equal hashes.
        return (HashUtils.mixBoolean(HashUtils.mixBoolean((this.cacheMode.hashCode() + HashUtils.mixBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.retryable)) * 31, 31, this.allowMetered), 31, this.allowRoaming) + this.priority) * 31;
    }
}
