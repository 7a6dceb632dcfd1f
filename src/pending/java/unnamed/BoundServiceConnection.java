/*
 * Abstract base that joins ConnectionClient with Android's ServiceConnection and adds no members.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class BoundServiceConnection implements ConnectionClient, ServiceConnection {
}
