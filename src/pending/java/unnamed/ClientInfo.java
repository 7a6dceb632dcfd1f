/*
 * Value object wrapping an AndroidClientInfo. Its client type is always ANDROID_FIREBASE, so
 * equality, hash and text vary only with the wrapped info.
 */
package unnamed;

public final class ClientInfo extends AbstractClientInfo {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo ac) {
        this.androidClientInfo = ac;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractClientInfo) {
            AbstractClientInfo that = (AbstractClientInfo) o;
            ClientType clientType = ClientType.ANDROID_FIREBASE;
            // The type check compares the constant with itself, so only androidClientInfo decides.
            // The other object is cast to ClientInfo to read it.
            return clientType.equals(clientType) && androidClientInfo.equals(((ClientInfo) that).androidClientInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 1000003 xor-then-multiply pattern, mixing in the fixed type's hash before the
        // info's.
        int h = 1000003;
        h ^= ClientType.ANDROID_FIREBASE.hashCode();
        h *= 1000003;
        h ^= androidClientInfo.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + androidClientInfo + "}";
    }
}
