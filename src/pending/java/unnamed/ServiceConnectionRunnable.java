/*
 * Completes a service connection for a ServiceConnector: mode 0 logs at debug level, and any other
 * mode logs at verbose level and then shuts down the client's executor. Both paths clear the
 * connector's connecting flag and, if the client is not already connected, hand it the service,
 * notify it and flush pending work, all while holding the connector's lock.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectionRunnable implements Runnable {
    public final int mode;
    public final RemoteService connection;
    public final ServiceConnector owner;

    public ServiceConnectionRunnable(ServiceConnector connector, RemoteService service, int mode) {
        this.mode = mode;
        this.connection = service;
        this.owner = connector;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ServiceConnector connector = this.owner;
                // Holding the connector's monitor keeps clearing the flag and handing over the
                // service together for any other code that synchronizes on the connector.
                synchronized (connector) {
                    connector.connecting = false;
                    ServiceClient client = connector.client;
                    // A client that is already connected is left untouched.
                    if (!client.isConnected()) {
                        ServiceLogger logger = ((ServiceHost) client.host).logger;
                        ServiceHost.checkInitialized(logger);
                        logger.debugLog.log("Connected to service");
                        RemoteService service = this.connection;
                        client.assertOnWorker();
                        // The service is set before onServiceConnected and flushPending, so both
                        // see it in place.
                        client.service = service;
                        client.onServiceConnected();
                        client.flushPending();
                    }
                }
                return;
            default:
                ServiceConnector remoteConnector = this.owner;
                synchronized (remoteConnector) {
                    remoteConnector.connecting = false;
                    ServiceClient client = remoteConnector.client;
                    if (!client.isConnected()) {
                        ServiceLogger logger = ((ServiceHost) client.host).logger;
                        ServiceHost.checkInitialized(logger);
                        logger.verboseLog.log("Connected to remote service");
                        RemoteService service = this.connection;
                        client.assertOnWorker();
                        client.service = service;
                        client.onServiceConnected();
                        client.flushPending();
                    }
                }
                // The executor is shut down after the lock is released; shutdownNow interrupts
                // running tasks, and nulling the field stops a second shutdown here.
                ServiceClient remoteClient = this.owner.client;
                ExecutorService executorService = remoteClient.executor;
                if (executorService != null) {
                    executorService.shutdownNow();
                    remoteClient.executor = null;
                    return;
                }
                return;
        }
    }
}
