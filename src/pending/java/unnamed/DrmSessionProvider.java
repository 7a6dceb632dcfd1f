/*
 * Contract for supplying DRM sessions. Implementers must create sessions and report a crypto type
 * for each format, while prepare and release do nothing by default and acquireSession returns
 * DrmSessionReference.EMPTY.
 */
package unnamed;

import android.os.Looper;

public interface DrmSessionProvider {

    public static final NoOpDrmSessionProvider NO_OP_PROVIDER = new NoOpDrmSessionProvider();

    public default void prepare() {}

    public default DrmSessionReference acquireSession(Looper looper, DrmEventDispatcher eventDispatcher, Format2 format) {
        return DrmSessionReference.EMPTY;
    }

    public default void release() {}

    DrmSession createSession(Looper looper, DrmEventDispatcher eventDispatcher, Format2 format);

    Class getCryptoType(Format2 format);
}
