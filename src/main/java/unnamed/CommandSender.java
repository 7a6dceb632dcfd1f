package unnamed;

import android.os.Message;
import android.os.Messenger;

import java.util.List;

/** Hands a command with its argument on to every client connected to the host service. */
public final class CommandSender {
    public final List<Messenger> clients;

    public CommandSender(List<Messenger> clients) {
        this.clients = clients;
    }

    public void dispatch(ServiceCommand command, int argument) {
        for (Messenger client : clients) {
            MessengerUtils.send(client, Message.obtain(null, command.code, argument, 0));
        }
    }
}
