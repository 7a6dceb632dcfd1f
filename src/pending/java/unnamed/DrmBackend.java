/*
 * Declares a DRM backend's operations: opening, restoring and closing sessions keyed by byte-array
 * ids, building key requests, applying key responses, removing keys, querying key status,
 * registering a listener and releasing the backend.
 */
package unnamed;

import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmBackend {
    Class getType();

    Map parseMap(byte[] sessionId);

    DrmSessionHandle createSession(byte[] sessionId);

    NamedPayload createKeyRequest();

    byte[] openSession() throws MediaDrmException;

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    void closeSession(byte[] sessionId);

    byte[] provideKeyResponse(byte[] scope, byte[] response);

    void setListener(DrmListener listener);

    void removeKeys(byte[] sessionId);

    void release();

    KeyStatusResult queryKeyStatus(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters) throws NotProvisionedException;
}
