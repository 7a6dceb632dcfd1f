package unnamed;

import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.zalrobex.sdk.core.service.TardisService;

public final class ServiceMessageHandler extends Handler {
    public final ReplyCallback replyHandler;
    public final TardisService service;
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
        message.getClass();
        int i = message.what;
        if (i != 100) {
            ServiceCommand[] commands = ServiceCommand.values();
            int length = commands.length;
            ServiceCommand command = null;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                }
                ServiceCommand candidate = commands[i2];
                if (candidate.code == i) {
                    command = candidate;
                    break;
                }
                i2++;
            }
            if (command == null) {
                command = ServiceCommand.Unknown;
            }
            int i3 = message.arg1;
            if ((Boolean) this.isConnected.invoke()) {
                // A DeadObjectException from the remote side is swallowed. The acknowledgement
                // below is still sent.
                try {
                    if (false) {
                        throw (DeadObjectException) null;
                    }
                    ((CommandSender) this.remoteHolder.getValue()).dispatch(command, i3);
                } catch (DeadObjectException e) {
                }
            }
        } else {
            Messenger messenger = message.replyTo;
            if (messenger != null) {
                this.replyHandler.invoke(messenger);
            }
        }
        // Every message that carries replyTo gets an acknowledgement with the same what value,
        // code 100 included.
        if (message.replyTo != null) {
            int i4 = message.what;
            Message message2 = Message.obtain(null, i4);
            message2.getClass();
            MessengerUtils.send(message.replyTo, message2);
        }
    }
}
