/*
 * Immutable value pairing a UID with a byte count, with equality, hashing and text form built from
 * both fields.
 */
package unnamed;

public final class DetectedUidTraffic {
    public final int uid;
    public final long bytes;

    public DetectedUidTraffic(int uid, long bytes) {
        this.uid = uid;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DetectedUidTraffic)) {
            return false;
        } else {
            DetectedUidTraffic traffic = (DetectedUidTraffic)other;
            if (uid != traffic.uid) {
                return false;
            } else {
                return bytes == traffic.bytes;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a factor of 31; for example, uid 2 and bytes 5 give 2*31 + 5 =
        // 67.
        int result = Integer.hashCode(uid) * 31;
        return result + Long.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return "DetectedUidTraffic(uid=" + uid + ", bytes=" + bytes + ")";
    }
}
