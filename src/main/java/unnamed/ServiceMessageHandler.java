/*
 * Handles messages sent to the service. Code 100 passes the sender's reply Messenger to the reply
 * callback. Any other code is matched to a ServiceCommand and forwarded, with arg1 as its
 * argument, to the command sender held in remoteHolder, but only while the connection check
 * returns true. After either path, a message that carries a replyTo Messenger gets an
 * acknowledgement with the same what code.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.zalrobex.sdk.core.service.TardisService;

public final class ServiceMessageHandler extends Handler {
    public final ReplyCallback replyHandler;
    public final TardisService service;
    /**
     * Built around an IndexedProvider that is given this handler. It is read through getValue on
     * each dispatch and cast to CommandSender.
     */
    public final LazyValue remoteHolder;
    public final TardisServiceAction isConnected;

    public ServiceMessageHandler(TardisService service, TardisServiceAction isConnected, ReplyCallback replyHandler) {
        this.service = service;
        this.isConnected = isConnected;
        this.replyHandler = replyHandler;

        this.remoteHolder = new LazyValue2(new IndexedProvider(16, this));
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // Throws NullPointerException for a null message before anything is read.
        message.getClass();
        int what = message.what;
        if (what != 100) {
            // Linear search over every ServiceCommand for the first one whose code equals what.
            // For example, a what of 7 that no command uses falls through to Unknown rather than
            // being dropped.
            ServiceCommand[] commands = ServiceCommand.values();
            int length = commands.length;
            ServiceCommand command = null;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                ServiceCommand candidate = commands[index];
                if (candidate.code == what) {
                    command = candidate;
                    break;
                }
                index++;
            }
            if (command == null) {
                command = ServiceCommand.Unknown;
            }
            int argument = message.arg1;
            // When the check is false, the command is skipped silently, but the acknowledgement
            // below is still sent.
            if ((Boolean) this.isConnected.invoke()) {
                // A DeadObjectException from dispatch, which Android raises when the remote
                // process has died, is swallowed so the acknowledgement still goes out.
                try {
                    if (false) {
                        throw (DeadObjectException) null;
                    }
                    ((CommandSender) this.remoteHolder.getValue()).dispatch(command, argument);
                } catch (DeadObjectException e) {
                }
            }
        } else {
            Messenger messenger = message.replyTo;
            if (messenger != null) {
                this.replyHandler.invoke(messenger);
            }
        }
        // The acknowledgement is a fresh pooled Message with only what set. It is sent for code
        // 100 too, not only for commands.
        if (message.replyTo != null) {
            Message ack = Message.obtain(null, message.what);
            ack.getClass();
            MessengerUtils.send(message.replyTo, ack);
        }
    }
}
