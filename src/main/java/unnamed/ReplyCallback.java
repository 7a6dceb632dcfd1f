package unnamed;

import android.os.Messenger;

/** Takes the messenger of a client that connected to the SDK's host service. */
public interface ReplyCallback {
    void invoke(Messenger client);
}
