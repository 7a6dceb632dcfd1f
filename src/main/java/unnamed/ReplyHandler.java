package unnamed;

import android.os.Messenger;

import com.zalrobex.sdk.core.service.TardisService;

import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the messenger of each client that connects to the host service (message 100), so commands reach it. */
public final class ReplyHandler implements ReplyCallback {
    public final TardisService service;
    public final CopyOnWriteArrayList<Messenger> clients = new CopyOnWriteArrayList<>();

    public ReplyHandler(TardisService service) {
        this.service = service;
    }

    @Override
    public void invoke(Messenger client) {
        clients.addIfAbsent(client);
    }
}
