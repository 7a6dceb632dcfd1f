package unnamed;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public final class MessengerUtils {
    private MessengerUtils() {
    }

    /** Sends the message; a client that has gone away is skipped. */
    public static void send(Messenger messenger, Message message) {
        try {
            messenger.send(message);
        } catch (RemoteException e) {
        }
    }
}
