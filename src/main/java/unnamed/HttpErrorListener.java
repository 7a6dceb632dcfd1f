/*
 * Callback receiving a string, int, throwable, byte array and map.
 */
package unnamed;

import java.util.Map;

public interface HttpErrorListener {
    void onHttpError(String str, int i, Throwable th, byte[] bArr, Map map);
}
