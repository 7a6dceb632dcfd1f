/*
 * Service connection for a PlayServicesClient. On connect it turns the binder into a
 * ServiceBrokerProxy, stores it on the client under the client's broker lock, and posts message 7
 * with the client id. On disconnect it clears the broker under the same lock and posts message 6,
 * with clientId again passed as arg1.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
   public final int clientId;
   public final PlayServicesClient client;

   public GmsServiceConnection(PlayServicesClient client, int clientId) {
      this.client = client;
      this.clientId = clientId;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
      PlayServicesClient client = this.client;
      if (service == null) {
         client.handleNullBinding();
      } else {
         synchronized(client.getServiceBrokerLock()) {
            ServiceBrokerProxy broker;
            // A same-process binder returns its local interface, which is reused only if it
            // already is a ServiceBrokerProxy; otherwise the raw binder is wrapped in a new proxy.
            IInterface aidlInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (aidlInterface != null && aidlInterface instanceof ServiceBrokerProxy) {
               broker = (ServiceBrokerProxy)aidlInterface;
            } else {
               broker = new ServiceBrokerProxy(service);
            }

            client.setServiceBroker(broker);
         }

         int clientId = this.clientId;
         ConnectedTask task = new ConnectedTask(client, 0, null);
         Handler handler = client.handler;
         // arg2 is -1 here and 1 on disconnect, and the task rides along as obj.
         handler.sendMessage(handler.obtainMessage(7, clientId, -1, task));
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      PlayServicesClient client = this.client;
      synchronized(client.getServiceBrokerLock()) {
         client.setServiceBroker(null);
      }

      int clientId = this.clientId;
      Handler handler = client.handler;
      handler.sendMessage(handler.obtainMessage(6, clientId, 1));
   }
}
